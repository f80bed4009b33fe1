/*
 * Gives a friendly-variant ghastling that has a target a periodic horizontal speed burst, driven
 * by its synced speed_i counter and speed_mul flag.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AngryGhastlingFVSpeedUpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			speed = entity instanceof AngryGhastlingFriendlyVariantEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingFriendlyVariantEntity.DATA_speed_mul) : 0;
			// A flag of 1, armed on the previous call, doubles the x and z velocity now and leaves
			// y unchanged.
			if (speed == 1) {
				speed = 2;
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * speed, entity.getDeltaMovement().y(), entity.getDeltaMovement().z() * speed));
			}
			// The flag is armed for the next call only when speed_i is a multiple of 10. The tick
			// handler raises speed_i after this call, so values 0, 10 and 20 arm it, and the calls
			// that read 1, 11 and 21 apply the boost.
			if ((entity instanceof AngryGhastlingFriendlyVariantEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingFriendlyVariantEntity.DATA_speed_i) : 0) % 10 == 0) {
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_speed_mul, 1);
			} else {
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_speed_mul, 0);
			}
		}
	}
}
