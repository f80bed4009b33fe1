/*
 * Runs each update of a living friendly-variant ghastling. It lifts the mob off the ground, picks
 * a target within range 20, and applies the speed burst, then branches on whether a target exists.
 * Without one, it clears the speed data and advances the despawn countdown toward 100. With one,
 * it advances speed_i, attacks, and resets the despawn timer to 0, so despawning needs an unbroken
 * run of calls without a target.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AngryGhastlingFriendlyVariantOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double attack_range = 0;
		double despawn_time = 0;
		if (entity.isAlive()) {
			AvoidGroundCollisionProcedure.execute(world, x, y, z, entity);
			attack_range = 20;
			despawn_time = 100;
			// The target test below must come after this call, so that it sees a target chosen
			// during this same update.
			AngryGhastlingFVTargetMobConditionProcedure.execute(world, x, y, z, entity, attack_range);
			AngryGhastlingFVSpeedUpProcedure.execute(entity);
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == null) {
				// Zeroing speed_i here makes a newly acquired target start at 0, which arms the
				// speed flag on the first call that has a target.
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_speed_mul, 0);
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_speed_i, 0);
				AngryGhastlingFVDespawnProcedure.execute(world, x, y, z, entity, despawn_time);
			} else {
				// This is incremented after the speed procedure has read it, so that procedure
				// sees the value from before this call.
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_speed_i,
							(entity instanceof AngryGhastlingFriendlyVariantEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingFriendlyVariantEntity.DATA_speed_i) : 0) + 1);
				AngryGhastlingFVAttackProcedure.execute(world, x, y, z, entity);
				if (entity instanceof AngryGhastlingFriendlyVariantEntity)
					entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_despawn_timer, 0);
			}
		}
	}
}
