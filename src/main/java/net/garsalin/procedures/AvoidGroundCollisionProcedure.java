/*
 * Pushes a flying mob upward whenever the block directly below its position is anything other than
 * plain air. It sets the vertical velocity to 0.5, or to 0.1 for either ghastling type. It returns
 * 1 when it skips the lift for an angry ghast in its smash attack, and 0 otherwise, including for
 * a null entity.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AvoidGroundCollisionProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		double raise_up_value = 0;
		raise_up_value = 0.5;
		if (entity instanceof AngryGhastEntity) {
			if (entity instanceof AngryGhastEntity _datEntL && _datEntL.getEntityData().get(AngryGhastEntity.DATA_smash_attack))
				return 1;
		}
		if (entity instanceof AngryGhastlingEntity || entity instanceof AngryGhastlingFriendlyVariantEntity) {
			raise_up_value = 0.1;
		}
		// The vertical velocity is replaced, not added to, and only the block one below counts.
		// The lift therefore stops as soon as that block is air.
		if ((world.getBlockState(BlockPos.containing(x, y - 1, z))).getBlock() != Blocks.AIR) {
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), raise_up_value, entity.getDeltaMovement().z()));
		}
		return 0;
	}
}
