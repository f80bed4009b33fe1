/*
 * Counts down to the removal of a friendly-variant ghastling that has no target. Each call adds
 * one to the entity's synced despawn timer. When the timer reaches despawn_time, the method sprays
 * portal particles and queues the removal, then queues a teleport sound one step after that.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AngryGhastlingFVDespawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double despawn_time) {
		if (entity == null)
			return;
		// The increment runs before the comparison. With despawn_time 100 and a timer starting at
		// 0, the hundredth call is the one that fires.
		if (entity instanceof AngryGhastlingFriendlyVariantEntity)
			entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_despawn_timer,
					(entity instanceof AngryGhastlingFriendlyVariantEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingFriendlyVariantEntity.DATA_despawn_timer) : 0) + 1);
		if ((entity instanceof AngryGhastlingFriendlyVariantEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingFriendlyVariantEntity.DATA_despawn_timer) : 0) >= despawn_time) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 500, 0.7, 0.7, 0.7, 0.1);
			// The outer task runs after a delay of 6 and discards the entity. The inner task it
			// queues runs 1 later, so the sound plays after the discard; it still works because it
			// uses the captured x, y, z rather than the entity.
			GarsaLinMod.queueServerWork(6, () -> {
			GarsaLinMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.shulker.teleport")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.shulker.teleport")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
			});
			if (!entity.level().isClientSide())
				entity.discard();
			});
			// This runs immediately, not inside the queued task. Parking the timer far below the
			// limit keeps later calls from starting the sequence again while the removal is
			// pending.
			if (entity instanceof AngryGhastlingFriendlyVariantEntity)
				entity.getEntityData().set(AngryGhastlingFriendlyVariantEntity.DATA_despawn_timer, -9999);
		}
	}
}
