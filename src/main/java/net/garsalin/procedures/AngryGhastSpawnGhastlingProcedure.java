/*
 * Summons angry ghastlings near the target from time to time. The ghast's spawn timer drops by one
 * per call. When it reaches 0 or below, the timer is reloaded, and only if no ghastling is inside
 * a cube of side range centred on the point are one or two spawn attempts made. Each attempt picks
 * an integer offset within 8 blocks horizontally and 1 to 8 blocks above the target, rerolled
 * until it is more than 2 blocks away. It spawns only if that block is air, adding particles, a
 * summon sound one tick later and a random yaw.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.garsalin.GarsaLinMod;
import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.init.GarsaLinModEntities;
import net.garsalin.init.GarsaLinModParticleTypes;

public class AngryGhastSpawnGhastlingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target, double range) {
		if (entity == null || target == null)
			return;
		double randX = 0;
		double randY = 0;
		double randZ = 0;
		double range_of_random = 0;
		double distance = 0;
		if (entity instanceof AngryGhastEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_ghastling_spawn_timer, (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_ghastling_spawn_timer) : 0) - 1);
		if ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_ghastling_spawn_timer) : 0) <= 0) {
			if (entity instanceof AngryGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_ghastling_spawn_timer, 400 + Mth.nextInt(RandomSource.create(), -50, 50));
			// Only summon when no ghastlings are around
			if (world.getEntitiesOfClass(AngryGhastlingEntity.class, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).isEmpty()) {
				range_of_random = 8;
				// The bound is redrawn at every loop check, so the second attempt runs only if
				// that fresh draw is 2, which is a one-in-two chance.
				for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 1, 2); index0++) {
					do {
						randX = target.getX() + Mth.nextInt(RandomSource.create(), (int) (0 - range_of_random), (int) range_of_random);
						randY = target.getY() + Mth.nextInt(RandomSource.create(), 1, (int) range_of_random);
						randZ = target.getZ() + Mth.nextInt(RandomSource.create(), (int) (0 - range_of_random), (int) range_of_random);
						distance = Math.sqrt(Math.pow(target.getX() - randX, 2) + Math.pow(target.getY() - randY, 2) + Math.pow(target.getZ() - randZ, 2));
					} while (!(distance > 2));
					// A non-air block skips this attempt with no retry, so a summon can yield no
					// ghastlings.
					if (world.getBlockState(BlockPos.containing(randX, randY, randZ)).getBlock() == Blocks.AIR) {
						// The coordinates go into an array because the lambda needs effectively
						// final values and randX, randY and randZ are reassigned.
						double[] ran_arr = new double[]{randX, randY, randZ};
						GarsaLinMod.queueServerWork(1, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(
											null,
											BlockPos.containing(ran_arr[0], ran_arr[1], ran_arr[2]),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_summon_angry_ghastling")),
											SoundSource.HOSTILE,
											5.0f,
											1.0f
									);
								} else {
									_level.playLocalSound(
											ran_arr[0],
											ran_arr[1],
											ran_arr[2],
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angry_ghast_summon_angry_ghastling")),
											SoundSource.HOSTILE,
											5.0f,
											1.0f,
											false
									);
								}
							}
						});
						if (world instanceof ServerLevel _level)
							_level.sendParticles(GarsaLinModParticleTypes.ANGRY_GHASTLING_SPAWN.get(), randX, randY, randZ, 100, 0.8, 0.8, 0.8, 0.1);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = GarsaLinModEntities.ANGRY_GHASTLING.get().spawn(_level, BlockPos.containing(randX, randY, randZ), MobSpawnType.MOB_SUMMONED);
							// spawn can return null, and then no yaw is set.
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					}
				}
			}
		}
	}
}
