/*
 * Applies an eternal snowball's hit on a living entity. It freezes the target for 400 ticks,
 * bursts ice particles, adds a short slowness effect, queues an ice-magic sound, and then discards
 * the projectile. Freezing and particles need a server level. The sound task plays to nearby
 * players on the server, or locally on a client.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.GarsaLinMod;
import net.garsalin.init.GarsaLinModParticleTypes;

public class EternalSnowballProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double freeze_time_ticks = 0;
		freeze_time_ticks = 400;
		if (world instanceof ServerLevel _level)
			entity.setTicksFrozen((int) freeze_time_ticks);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(GarsaLinModParticleTypes.ANGRY_GHAST_ICE.get(), x, y, z, Mth.nextInt(RandomSource.create(), 2, 4), 0.5, 0.5, 0.5, 0.03);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 0, false, false));
		// The sound is queued one step later and uses the captured x, y, z, so it still plays
		// after the projectile below has been discarded.
		GarsaLinMod.queueServerWork(1, () -> {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_ice_magic")), SoundSource.NEUTRAL, 4, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_ice_magic")), SoundSource.NEUTRAL, 4, 1, false);
				}
			}
		});
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
