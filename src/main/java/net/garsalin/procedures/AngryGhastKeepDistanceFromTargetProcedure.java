/*
 * Sets the ghast's velocity relative to its target each call. Below 6 blocks above the target it
 * gets vertical speed 0.2, and within 8 blocks horizontally its horizontal motion is replaced by a
 * 0.3 push opposite its yaw.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngryGhastKeepDistanceFromTargetProcedure {
	public static void execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double targetX = 0;
		double targetZ = 0;
		double diff = 0;
		double distance = 0;
		double theta = 0;
		double back_off_value = 0;
		targetX = target.getX();
		targetZ = target.getZ();
		diff = entity.getY() - target.getY();
		if (diff < 6) {
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.2, entity.getDeltaMovement().z()));
		}
		distance = Math.sqrt(Math.pow(targetX - entity.getX(), 2) + Math.pow(targetZ - entity.getZ(), 2));
		if (distance < 8) {
			back_off_value = 0.3;
			theta = Math.toRadians(entity.getYRot());
			// Worked example: yaw 0 gives velocity (0, y, -0.3), and yaw 90 gives (0.3, y, 0).
			entity.setDeltaMovement(new Vec3(Math.sin(theta) * back_off_value, entity.getDeltaMovement().y(), 0 - Math.cos(theta) * back_off_value));
		}
	}
}
