/*
 * Drives the ghast once per tick while it is alive. It first picks timings from the battle and
 * shooting phases, then runs movement and targeting helpers. With a target, it runs the steps for
 * movement, shooting, smoking, the assault cycle and netherfish in a fixed order. A shooting timer
 * counts up toward the phase's threshold, which shows the shooting texture and schedules its
 * reset. A phase-change timer counts down to swap the battle phase.
 */
package net.garsalin.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastOnentityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double shoot_time = 0;
		double phase_timer = 0;
		double max_phase = 0;
		if (entity.isAlive()) {
			range = 100;
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0) == 1) {
				// Phase 1 lasts about 800 ticks and phase 2 about 220, each with up to 80 ticks of
				// random variation. The timer is set as the phase changes, so it takes the length of
				// the phase that comes next.
				phase_timer = 220;
			} else {
				if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0) == 2) {
					phase_timer = 800;
				}
			}
			max_phase = 2;
			// The mode is set before shoot_time is picked, so the threshold always matches this
			// tick's shooting phase.
			AngrierGhastSetModeProcedure.execute(entity);
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_phase) : 0) == 1) {
				shoot_time = 14;
			} else {
				if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_phase) : 0) == 2) {
					shoot_time = 50;
				} else {
					if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_phase) : 0) == 3) {
						// Phase 3 gives an infinite threshold that the integer timer can never
						// reach, so neither a shot nor the texture happens during it. A shooting
						// phase other than 1, 2 or 3 leaves shoot_time at 0, which is met at once.
						shoot_time = (Double.POSITIVE_INFINITY);
					}
				}
			}
			AvoidGroundCollisionProcedure.execute(world, x, y, z, entity);
			AngryGhastSetTargetProcedure.execute(world, x, y, z, entity, range);
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) {
				AngryGhastKeepDistanceFromTargetProcedure.execute(entity, entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null);
				AngrierGhastPreventTooHighFromTargetProcedure.execute(entity, (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getY());
				// Only the shot needs both a target and a shooting phase other than 3. The texture
				// block further down checks the same threshold without needing a target.
				if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
					if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_phase) : 0) != 3) {
						AngrierGhastShootProcedure.execute(world, x, y, z, entity, entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null);
					}
				}
				AngrierGhastSmokingProcedure.execute(world, x, y, z, entity);
				AngryGhastDestroyNearBlocksToPreventStuckProcedure.execute(world, x, y, z, entity);
				// Once an assault is armed, the flag blocks this call, so assault_timer stops
				// counting until the reset step clears the flag.
				if (!(entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_targetting_for_assault) == (true)))) {
					AngrierGhastAssaultAttackProcedure.execute(entity);
				}
				AngrierGhastCollisionDamageAssaultProcedure.execute(world, x, y, z, entity);
				// The delay step runs before the reset step. On the tick the dash fires, the reset
				// flag it turns on is already counted that same tick, taking reset_delay, for
				// example, from 40 to 39.
				AngrierGhastDelayAssaultProcedure.execute(world, x, y, z, entity, entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null);
				AngrierGhastDelayResetProcedure.execute(entity);
				AngrierGhastNetherFishTimerProcedure.execute(entity);
				AngrierGhastSpawnNetherfishProcedure.execute(world, x, y, z, entity, entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null);
			}
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_shooting_texture, (true));
				// The shooting texture stays for 7 ticks, then the timer and the already-shot flag
				// reset. A task is queued on each tick until then; only the first still finds the
				// texture on and resets.
				GarsaLinMod.queueServerWork(7, () -> {
					if (!(entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_shooting_texture) == (true))))
						return;
					if (entity instanceof AngrierGhastEntity _datEntSetB)
						_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_shooting_texture, (false));
					if (entity instanceof AngrierGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_timer, 0);
					if (entity instanceof AngrierGhastEntity _datEntSetB)
						_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_already_shot, (false));
				});
			} else {
				// The shooting timer climbs only with a target and drops to 0 without one. In
				// shooting phase 1 it reaches 14 after 14 targeted ticks, and the shot fires on
				// the 15th, when the check above sees 14 >= 14.
				if ((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) {
					if (entity instanceof AngrierGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_timer,
								((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_shooting_timer) : 0)) + 1);
				} else {
					if (entity instanceof AngrierGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_timer, 0);
				}
			}
			// The phase countdown moves only while a target exists; without one, the battle phase
			// holds.
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) {
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_phase_change_timer,
							((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_phase_change_timer) : 0)) - 1);
				// Zero fires the change once. In phase 1 with a roll of -30, the timer becomes 220
				// - 30 = 190 and the battle phase becomes 2.
				if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_phase_change_timer) : 0) == 0) {
					if (entity instanceof AngrierGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_phase_change_timer,
								(int) (phase_timer + Mth.nextInt(RandomSource.create(), -80, 80)));
					// Phases climb by one up to max_phase and then wrap to 1, so they alternate 1,
					// 2, 1, 2.
					if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0) < max_phase) {
						if (entity instanceof AngrierGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_battle_phase,
									((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0)) + 1);
					} else {
						if (entity instanceof AngrierGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_battle_phase, 1);
					}
				}
			}
		}
	}
}
