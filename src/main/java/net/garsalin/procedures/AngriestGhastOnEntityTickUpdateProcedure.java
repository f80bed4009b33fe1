/*
 * Runs the boss's per-tick AI on the entity's synced data fields. While it is alive, it chains the
 * movement, targeting, dodge, healing and teleport helpers. Only when a target is set does it also
 * run the spacing, shooting, ghastling and block-clearing helpers. Two counters live in the entity
 * data: a shooting timer that climbs once per tick toward a 60-tick threshold and is cleared by a
 * task queued 7 ticks after it is reached, and a phase timer that counts down to advance the
 * battle phase. The target picked by the targeting helper earlier in the tick gates the later
 * steps.
 */
package net.garsalin.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.network.GarsaLinModVariables;

public class AngriestGhastOnEntityTickUpdateProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		double max_phase = 0;
		double range = 0;
		double shoot_time = 0;
		double phase_timer = 0;
		double range_for_already_targetted = 0;
		if (entity.isAlive()) {
			// Phase 1 turns movement back on every tick. Nothing here clears the flag, so leaving
			// phase 1 does not stop movement by itself.
			if ((entity instanceof AngriestGhastEntity _datEntI
					? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_battle_phase)
					: 0) == 1) {
				if (entity instanceof AngriestGhastEntity _datEntSetS)
					_datEntSetS.getEntityData().set(AngriestGhastEntity.DATA_can_move, true);
			}
			range = 110;
			range_for_already_targetted = GarsaLinModVariables.angriest_ghast_range_after_already_targetted;
			phase_timer = 800;
			max_phase = 2;
			// The timer is an int, so against positive infinity every >= check below fails: a
			// ghast that can't move neither shoots nor starts the reset task.
			if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_can_move) : false) {
				shoot_time = 60;
			} else {
				shoot_time = Double.POSITIVE_INFINITY;
			}
			AvoidGroundCollisionProcedure.execute(world, x, y, z, entity);
			AngriestGhastRespectMaxFlyHeightProcedure.execute(entity);
			AngriestGhastRespectMinFlyHeightProcedure.execute(entity);
			// Range 110 and the shared already-targeted range go to target selection, and the
			// getTarget checks further down see whatever it set this tick.
			AngriestGhastSetTargetProcedure.execute(world, x, y, z, entity, range, range_for_already_targetted);
			if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_can_move) : false) {
				AngriestGhastActualDodgeProcedure.execute(world, x, y, z, entity);
			}
			AngriestGhastCantMoveHealProcedure.execute(world, x, y, z, entity);
			if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_can_move) : false) {
				AngriestGhastIdleTeleportProcedure.execute(world, x, y, z, entity);
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 10, 2, 4, 2, 0.4);
			if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
				AngriestGhastKeepDistanceFromTargetProcedure.execute(entity, entity instanceof Mob _entity ? _entity.getTarget() : null);
				// Uses the same threshold as the texture check below, so the shot and the texture
				// switch start on the same tick.
				if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
					AngriestGhastShootProcedure.execute(world, x, y, z, entity, entity instanceof Mob _entity ? _entity.getTarget() : null);
				}
				AngriestGhastCanFlyPlayersProcedure.execute(world, x, y, z, entity);
				AngriestGhastSpawnAngryGhastlingProcedure.execute(world, x, y, z, entity);
				AngriestGhastHealingProcedure.execute(world, x, y, z, entity);
				AngryGhastDestroyNearBlocksToPreventStuckProcedure.execute(world, x, y, z, entity);
			}
			// The timer is only zeroed 7 ticks later. Until then the threshold check keeps
			// passing, so the shooting texture and the shoot call repeat over those ticks, and
			// only the first queued reset, which still finds the texture on, runs.
			if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
				if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_can_move) : false) {
					if (entity instanceof AngriestGhastEntity _datEntSetS)
						_datEntSetS.getEntityData().set(AngriestGhastEntity.DATA_shooting_texture, true);
					GarsaLinMod.queueServerWork(7, () -> {
						if (!(entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_shooting_texture) : false))
							return;
						// Zeroing the timer restarts the 60-tick count, and already_shot is
						// cleared in the same step.
						if (entity instanceof AngriestGhastEntity _datEntSetS)
							_datEntSetS.getEntityData().set(AngriestGhastEntity.DATA_shooting_texture, false);
						if (entity instanceof AngriestGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_shooting_timer, 0);
						if (entity instanceof AngriestGhastEntity _datEntSetS)
							_datEntSetS.getEntityData().set(AngriestGhastEntity.DATA_already_shot, false);
					});
				}
			} else {
				// Below the threshold the timer only moves while the ghast can move: it adds 1 per
				// tick with a target and goes back to 0 without one. From 0 with a target held, it
				// reaches 60 on the 60th tick and the branch above takes over.
				if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_can_move) : false) {
					if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
						if (entity instanceof AngriestGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_shooting_timer,
									(entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_shooting_timer) : 0) + 1);
					} else {
						if (entity instanceof AngriestGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_shooting_timer, 0);
					}
				}
			}
			if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
				// Phase 2 holds the countdown, so in phase 2 the reset and the switch back to 1
				// run only if the timer is already at or below zero.
				if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_battle_phase) : 0) != 2) {
					if (entity instanceof AngriestGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_phase_change_timer,
								(entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_phase_change_timer) : 0) - 1);
				}
				if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_phase_change_timer) : 0) <= 0) {
					// Mth.nextInt is inclusive at both ends, so the next phase lasts 720 to 880
					// ticks with a target held.
					if (entity instanceof AngriestGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_phase_change_timer,
								(int) (phase_timer + Mth.nextInt(RandomSource.create(), -80, 80)));
					// With max_phase 2 this steps 0 to 1 and 1 to 2, and any phase of 2 or more
					// goes back to 1.
					if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_battle_phase) : 0) < max_phase) {
						if (entity instanceof AngriestGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_battle_phase,
									(entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_battle_phase) : 0) + 1);
					} else {
						if (entity instanceof AngriestGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_battle_phase, 1);
					}
				}
			}
		}
		// Always returns 0; the result carries no status.
		return 0;
	}
}
