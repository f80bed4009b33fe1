/*
 * Runs the angry ghast's behaviour on each tick while it is alive: it avoids the ground, picks a
 * target within range 80 and, with a target, keeps distance, clears nearby blocks and runs the
 * shoot, smash and ghastling-summon procedures. Two entity-data counters pace the attacks. The
 * shooting and freeze timers count up only while a target exists and return to 0 without one. Once
 * the shooting timer reaches 50, the shooting texture turns on and a 13-tick delayed task clears
 * it, the timer and the already-shot flag, and freeze counting pauses during that window.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngryGhastEntity;

public class AngryGhastOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double shoot_time = 0;
		double freeze_time = 0;
		if (entity.isAlive()) {
			range = 80;
			shoot_time = 50;
			freeze_time = 200;
			AvoidGroundCollisionProcedure.execute(world, x, y, z, entity);
			// Target selection runs before every getTarget() check below, so the rest of this tick
			// sees the target chosen now.
			AngryGhastSetTargetProcedure.execute(world, x, y, z, entity, range);
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				AngryGhastKeepDistanceFromTargetProcedure.execute(entity, entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null);
				AngryGhastDestroyNearBlocksToPreventStuckProcedure.execute(world, x, y, z, entity);
				// Shooting is attempted on every tick of the window between reaching 50 and the
				// delayed reset, not just once.
				if ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
					AngryGhastShootProcedure.execute(world, x, y, z, entity, entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null);
				}
				AngryGhastSmashAttackProcedure.execute(world, x, y, z, entity, entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null);
				AngryGhastSpawnGhastlingProcedure.execute(world, x, y, z, entity, entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null, range);
			}
			if ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_shooting_timer) : 0) >= shoot_time) {
				if (entity instanceof AngryGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_shooting_texture, true);
				// This check passes on each tick until the reset, so several of these delayed
				// tasks get queued for one shot. Only the first resets; the later ones find the
				// texture already off and leave the restarted timer alone.
				GarsaLinMod.queueServerWork(13, () -> {
					if (!(entity instanceof AngryGhastEntity _datEntB ? _datEntB.getEntityData().get(AngryGhastEntity.DATA_shooting_texture) : false))
						return;
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_shooting_texture, false);
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_shooting_timer, 0);
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_already_shot, false);
				});
			} else {
				// Both timers advance only in this branch, so they hold still while a shooting
				// reset is pending, and losing the target drops both to 0.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_shooting_timer, (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_shooting_timer) : 0) + 1);
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_freeze_timer, (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_freeze_timer) : 0) + 1);
				} else {
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_shooting_timer, 0);
					if (entity instanceof AngryGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_freeze_timer, 0);
				}
				// With the target held outside shoot windows, the freeze fires on the tick the
				// timer reaches 200. The freeze procedure then sets the timer to 0, so it fires
				// once per cycle.
				if ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_freeze_timer) : 0) >= freeze_time) {
					AngryGhastFreezeTargetProcedure.execute(world, x, y, z, entity, entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null);
				}
				// Wind sound plays ahead of the freeze
				if ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_freeze_timer) : 0) == 159) {
					GarsaLinMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_wind")), SoundSource.HOSTILE, 5.0f, 1.0f);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_wind")), SoundSource.HOSTILE, 5.0f, 1.0f, false);
							}
						}
					});
				}
			}
		}
	}
}
