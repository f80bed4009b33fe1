/*
 * Summons angry ghastlings around the boss while none are near it. A spawn timer in the entity
 * data counts down once per call, but only while no ghastling is inside the box. At zero the timer
 * is reset to a value from 350 to 470, and two or three spawn attempts are made at random offsets
 * of up to 10 blocks on each axis. An attempt whose block is not plain air is skipped, not
 * retried.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.init.GarsaLinModEntities;
import net.garsalin.network.GarsaLinModVariables;

public class AngriestGhastSpawnAngryGhastlingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double min_ran_range = 0;
		double max_ran_range = 0;
		double ranX = 0;
		double ranY = 0;
		double ranZ = 0;
		double pos_ran_range = 0;
		min_ran_range = 350;
		max_ran_range = 470;
		pos_ran_range = 10;
		// AABB.ofSize takes full side lengths, so the shared range is the box's width: a value of
		// 64 reaches 32 blocks each way from x, y, z.
		if (world.getEntitiesOfClass(AngryGhastlingEntity.class,
				AABB.ofSize(new Vec3(x, y, z), GarsaLinModVariables.angriest_ghast_range_after_already_targetted,
						GarsaLinModVariables.angriest_ghast_range_after_already_targetted, GarsaLinModVariables.angriest_ghast_range_after_already_targetted),
				e -> true).isEmpty()) {
			// While any ghastling remains in the box the timer is frozen, so the countdown resumes
			// only once they are gone.
			if (entity instanceof AngriestGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_ghastling_spawn_timer,
						(entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_ghastling_spawn_timer) : 0) - 1);
			if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_ghastling_spawn_timer) : 0) <= 0) {
				if (entity instanceof AngriestGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_ghastling_spawn_timer, Mth.nextInt(RandomSource.create(), (int) min_ran_range, (int) max_ran_range));
				if (world.getEntitiesOfClass(AngryGhastlingEntity.class,
						AABB.ofSize(new Vec3(x, y, z), GarsaLinModVariables.angriest_ghast_range_after_already_targetted,
								GarsaLinModVariables.angriest_ghast_range_after_already_targetted,
								GarsaLinModVariables.angriest_ghast_range_after_already_targetted),
						e -> true).isEmpty()) {
					// The bound is redrawn on every check. Indexes 0 and 1 always pass, index 2
					// passes only when the draw is 3, and index 3 never does, so there are 2 or 3
					// attempts.
					for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 2, 3); index0++) {
						ranX = Mth.nextInt(RandomSource.create(), (int) (0 - pos_ran_range), (int) pos_ran_range) + x;
						ranY = Mth.nextInt(RandomSource.create(), (int) (0 - pos_ran_range), (int) pos_ran_range) + y;
						ranZ = Mth.nextInt(RandomSource.create(), (int) (0 - pos_ran_range), (int) pos_ran_range) + z;
						// The test compares against Blocks.AIR itself, so other air variants also
						// skip the attempt.
						if ((world.getBlockState(BlockPos.containing(ranX, ranY, ranZ))).getBlock() == Blocks.AIR) {
							if (world instanceof Level _level) {
								// A server level plays the sound for nearby players, while a
								// client level only plays it locally; the particles and the spawn
								// need a server level.
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(ranX, ranY, ranZ),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.shulker.teleport")), SoundSource.HOSTILE, 3, 1);
								} else {
									_level.playLocalSound(ranX, ranY, ranZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.shulker.teleport")), SoundSource.HOSTILE, 3,
											1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.PORTAL, ranX, ranY, ranZ, 700, 1.2, 1.2, 1.2, 0.1);
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = GarsaLinModEntities.ANGRY_GHASTLING.get().spawn(_level, BlockPos.containing(ranX, ranY, ranZ), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Gives each spawned ghastling a random yaw in [0, 360).
									entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								}
							}
						}
					}
				}
			}
		}
	}
}
