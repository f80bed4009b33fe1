/*
 * Runs the wind-up before a dash. While the delay flag is on, the assault delay falls by one per
 * call. On reaching zero, the ghast is marked as assaulting, launched by the execute step, and a
 * whoosh sound plays one tick later at the given position.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastDelayAssaultProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		if ((entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_active_delay) == (true)))) {
			if (entity instanceof AngrierGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_assault_delay,
						((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_assault_delay) : 0)) - 1);
			// Equality with zero fires the dash once. Later ticks push the counter below zero
			// until the reset step sets it back to 90.
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_assault_delay) : 0) == 0) {
				if ((entity instanceof AngrierGhastEntity _datEntBoolC1 && (_datEntBoolC1.getEntityData().get(AngrierGhastEntity.DATA_targetting_for_assault) == (true)))) {
					if (entity instanceof AngrierGhastEntity _datEntSetB)
						_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_assaulting, (true));
				}
				AngrierGhastAssaultExecuteProcedure.execute(entity, target);
				// The queued task uses the x, y, z passed to this call, not the ghast's position
				// after the dash. A server sends the sound at volume 11 to nearby players, while a
				// client plays it locally.
				GarsaLinMod.queueServerWork(1, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angrier_ghast_assault_whoosh")),
									SoundSource.HOSTILE, 11, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angrier_ghast_assault_whoosh")),
									SoundSource.HOSTILE, 11, 1, false);
						}
					}
				});
			}
		}
	}
}
