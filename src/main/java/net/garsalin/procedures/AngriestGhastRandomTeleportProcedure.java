/*
 * Moves the entity by a random whole-block offset, with up to 100 attempts. It returns 0 after a
 * teleport and 1 when every attempt fails. Each offset lies within ±20 on every axis but more than
 * 25 blocks from the origin. On a server level the offset is kept only if a box around the
 * destination is all air.
 */
package net.garsalin.procedures;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AngriestGhastRandomTeleportProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		double randX = 0;
		double randY = 0;
		double randZ = 0;
		double min_distance = 0;
		double range_of_random = 0;
		double tries = 0;
		RandomSource random = RandomSource.create();
		min_distance = 25;
		range_of_random = 20;
		tries = 0;
		do {
			// Reset on each attempt; it is atomic only so the block-scan lambda can clear it.
			AtomicBoolean flag = new AtomicBoolean(true);
			do {
				randX = Mth.nextInt(random, (int) (0 - range_of_random), (int) range_of_random);
				randY = Mth.nextInt(random, (int) (0 - range_of_random), (int) range_of_random);
				randZ = Mth.nextInt(random, (int) (0 - range_of_random), (int) range_of_random);
			} while (!(Math.pow(randX, 2) + Math.pow(randY, 2) + Math.pow(randZ, 2) > Math.pow(min_distance, 2)));
			// Outside a server level no blocks are scanned, and the first sampled offset is used.
			if (world instanceof ServerLevel _level) {
				// Growing by half the size on each side doubles every dimension, so a 4-wide box
				// is checked as 8 wide.
				AABB _aabb = entity.getBoundingBox().inflate(entity.getBoundingBox().getXsize() / 2, entity.getBoundingBox().getYsize() / 2, entity.getBoundingBox().getZsize() / 2);
				_aabb = _aabb.move(randX, randY, randZ);
				BlockPos minPos = new BlockPos((int) Math.floor(_aabb.minX), (int) Math.floor(_aabb.minY), (int) Math.floor(_aabb.minZ));
				BlockPos maxPos = new BlockPos((int) Math.floor(_aabb.maxX), (int) Math.floor(_aabb.maxY), (int) Math.floor(_aabb.maxZ));
				BlockPos.betweenClosedStream(minPos, maxPos).forEach(pos -> {
					BlockState _bs = world.getBlockState(pos);
					if (!_bs.isAir())
						flag.set(false);
				});
			}
			if (flag.get()) {
				entity.teleportTo((x + randX), (y + randY), (z + randZ));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((x + randX), (y + randY), (z + randZ), entity.getYRot(), entity.getXRot());
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Sound and particles mark the start point x, y, z, not the destination.
						_level.playSound(null, BlockPos.containing(x, y, z), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 5, 1);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, x, (y + 1), z, 2000, 2, 1, 2, 0.1);
				return 0;
			}
			tries = tries + 1;
		} while (!(tries >= 100));
		return 1;
	}
}
