/*
 * Freezes a living target that is not on fire with the angry ghast's ice attack, then clears the
 * ghast's freeze timer either way. On the server it bursts 50 ice particles around the point, sets
 * the target's frozen ticks to 400 and queues work for one tick later that stops the wind sound
 * for all players and plays the ice magic sound. The tick procedure calls this once its freeze
 * timer reaches the threshold, so clearing the timer here restarts the countdown.
 */
package net.garsalin.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.init.GarsaLinModParticleTypes;

public class AngryGhastFreezeTargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		// Burning targets are not frozen
		if (target.isAlive() && target.getRemainingFireTicks() <= 0) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(GarsaLinModParticleTypes.ANGRY_GHAST_ICE.get(), x, y + 1, z, 50, 3, 3, 3, 0.2);
			// The stopsound command runs on the next tick with permission level 4 and suppressed
			// output, so it works without a player source and prints nothing.
			GarsaLinMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"stopsound @a * the_angry_ghast:angry_wind");
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_ice_magic")), SoundSource.HOSTILE, 4.0f, 1.0f);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_ice_magic")), SoundSource.HOSTILE, 4.0f, 1.0f, false);
					}
				}
			});
			if (world instanceof ServerLevel _level)
				target.setTicksFrozen(400);
		}
		// This also runs when the target was skipped for being dead or burning, so a burning
		// target restarts the full countdown instead of being retried on every tick.
		if (entity instanceof AngryGhastEntity _datEntI)
			_datEntI.getEntityData().set(AngryGhastEntity.DATA_freeze_timer, 0);
	}
}
