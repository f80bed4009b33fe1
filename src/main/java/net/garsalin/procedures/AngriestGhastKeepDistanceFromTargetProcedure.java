/*
 * Pulls an entity down while it is above the target and pushes it away while it is within 14
 * blocks of the target horizontally.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngriestGhastKeepDistanceFromTargetProcedure {
	public static void execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double targetZ = 0;
		double distance_value = 0;
		double targetX = 0;
		double back_off_value = 0;
		double theta = 0;
		targetX = target.getX();
		targetZ = target.getZ();
		distance_value = (entity.getY() - target.getY());
		if (distance_value > 0) {
			// Only vertical speed is replaced; the existing x and z motion is kept.
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -0.2, entity.getDeltaMovement().z()));
		}
		// The distance is horizontal only, so height difference never triggers the back-off.
		distance_value = Math.sqrt(Math.pow(targetX - entity.getX(), 2) + Math.pow(targetZ - entity.getZ(), 2));
		if (distance_value < 14) {
			back_off_value = 0.8;
			// (sin, -cos) of the yaw is the reverse of the facing direction; yaw 0 faces +z, so
			// motion becomes (0, y, -0.8).
			theta = Math.toRadians(entity.getYRot());
			entity.setDeltaMovement(new Vec3(Math.sin(theta) * back_off_value, entity.getDeltaMovement().y(), (0 - Math.cos(theta)) * back_off_value));
		}
	}
}
