/*
 * Clears room around an entity by destroying, without drops, every non-air block except bedrock in
 * the block cube that covers its bounding box grown by one block on each side.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AngryGhastDestroyNearBlocksToPreventStuckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AABB _aabb = entity.getBoundingBox().inflate(1);
		// Both corner blocks are included: a box spanning x 0.2 to 3.8 grows to -0.8 to 4.8, which
		// covers blocks -1 through 4, six columns.
		BlockPos.betweenClosedStream(BlockPos.containing(_aabb.minX, _aabb.minY, _aabb.minZ), BlockPos.containing(_aabb.maxX, _aabb.maxY, _aabb.maxZ)).forEach(pos -> {
			BlockState _bs = world.getBlockState(pos);
			if (!_bs.isAir() && _bs.getBlock() != Blocks.BEDROCK)
				world.destroyBlock(pos, false);
		});
	}
}
