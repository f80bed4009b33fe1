package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngriestGhastKeepDistanceFromTargetProcedure {
	public static void execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double zz = 0;
		double distance_value = 0;
		double yy = 0;
		double tempx = 0;
		double tempz = 0;
		double temp_yaw = 0;
		tempx = target.getX();
		yy = target.getY();
		zz = target.getZ();
		// Any height above the target forces a downward speed of 0.2, while the horizontal speed
		// is kept.
		distance_value = (entity.getY() - target.getY());
		if (distance_value > 0) {
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -0.2, entity.getDeltaMovement().z()));
		}
		distance_value = Math.sqrt(Math.pow(tempx - entity.getX(), 2) + Math.pow(zz - entity.getZ(), 2));
		// Within 14 blocks horizontally, the ghast is pushed backward opposite its facing at 0.8.
		// For example, with a yaw of 0 the push is (0, 0.8 back along -Z). This replaces the
		// current X and Z motion.
		if (distance_value < 14) {
			tempz = 0.8;
			temp_yaw = Math.toRadians(entity.getYRot());
			entity.setDeltaMovement(new Vec3(Math.sin(temp_yaw) * tempz, entity.getDeltaMovement().y(), (0 - Math.cos(temp_yaw)) * tempz));
		}
	}
}
