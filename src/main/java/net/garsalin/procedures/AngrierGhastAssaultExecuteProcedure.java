/*
 * Launches the ghast with one burst of velocity, either aimed at the target or in a random
 * direction. It then ends the assault's wind-up and starts the reset countdown. The delay-assault
 * step calls it once the assault delay reaches zero.
 */
package net.garsalin.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastAssaultExecuteProcedure {
	public static void execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double targetZ = 0;
		double targetY = 0;
		double targetX = 0;
		double distanceXZ = 0;
		double vx = 0;
		double vy = 0;
		double vz = 0;
		double min_range = 0;
		double max_range = 0;
		targetX = target.getX();
		targetY = target.getY();
		targetZ = target.getZ();
		min_range = 1.8;
		max_range = 2.1;
		// Only horizontal distance counts, so height does not affect the 61-block test. Inside it,
		// the aimed and random dashes are equally likely; beyond it, the dash is always random.
		distanceXZ = Math.sqrt(Math.pow(targetX - entity.getX(), 2) + Math.pow(targetZ - entity.getZ(), 2));
		if (distanceXZ < 61) {
			if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
				vx = entity.getX() - targetX;
				vy = entity.getY() - targetY;
				vz = entity.getZ() - targetZ;
				// The velocity is the whole offset from ghast to target, not a unit direction; a
				// target 10 blocks east gives a delta movement of (10, 0, 0).
				entity.setDeltaMovement(new Vec3(0 - vx, 0 - vy, 0 - vz));
			} else {
				// Generate a random direction
				 {
					RandomSource _r = RandomSource.create();
					double x = _r.nextDouble() * 2 - 1;
					double y = _r.nextDouble() * 2 - 1;
					double z = _r.nextDouble() * 2 - 1;
					// Dampen the vertical component
					double verticalBias = 0.5;
					// Halving y before normalizing tilts the direction toward horizontal; for
					// example, (0.6, 0.8, 0) becomes (0.6, 0.4, 0), which normalizes to about
					// (0.83, 0.55, 0).
					y *= verticalBias;
					// Normalize to unit length for direction
					double len = Math.sqrt(x * x + y * y + z * z);
					x /= len;
					y /= len;
					z /= len;
					// Scale by a random speed
					double speed = Mth.nextDouble(_r, min_range, max_range);
					Vec3 movement = new Vec3(x * speed, y * speed, z * speed);
					entity.setDeltaMovement(movement);
				}
			}
		} else {
			// Generate a random direction
			 {
				RandomSource _r = RandomSource.create();
				double x = _r.nextDouble() * 2 - 1;
				double y = _r.nextDouble() * 2 - 1;
				double z = _r.nextDouble() * 2 - 1;
				// Dampen the vertical component
				double verticalBias = 0.5;
				y *= verticalBias;
				// Normalize to unit length for direction
				double len = Math.sqrt(x * x + y * y + z * z);
				x /= len;
				y /= len;
				z /= len;
				// Scale by a random speed
				double speed = Mth.nextDouble(_r, min_range, max_range);
				Vec3 movement = new Vec3(x * speed, y * speed, z * speed);
				entity.setDeltaMovement(movement);
			}
		}
		if (entity instanceof AngrierGhastEntity _datEntSetB)
			_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_smoking, (false));
		if (entity instanceof AngrierGhastEntity _datEntSetB)
			_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_targetting_for_assault, (false));
		if (entity instanceof AngrierGhastEntity _datEntSetB)
			_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_active_reset_delay, (true));
	}
}
