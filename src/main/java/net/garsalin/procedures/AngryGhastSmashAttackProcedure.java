/*
 * Counts up the ghast's smash timer on each call. A dive starts when the target is lower, within 8
 * blocks horizontally, and the timer has reached 140. Starting sets the smash-attack flag and
 * scans straight down from 13 to 5 blocks below for any non-air block. Only when one is found does
 * the ghast get vertical speed -50 and a reset timer. While the flag stays set, each call scans 0
 * to 5 blocks below, and on finding a non-air block it clears the flag, makes a power-6 explosion
 * at the given point on the server and stops vertical motion.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngryGhastEntity;

public class AngryGhastSmashAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double targetX = 0;
		double targetY = 0;
		double targetZ = 0;
		double distance = 0;
		double i = 0;
		boolean flag = false;
		if (entity instanceof AngryGhastEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_smash_timer, (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_smash_timer) : 0) + 1);
		targetX = target.getX();
		targetY = target.getY();
		targetZ = target.getZ();
		distance = Math.sqrt(Math.pow(entity.getX() - targetX, 2) + Math.pow(entity.getZ() - targetZ, 2));
		if (distance < 8 && ((entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_smash_timer) : 0) >= 140 && targetY < entity.getY())) {
			if (entity instanceof AngryGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_smash_attack, true);
			// Dive only if there is ground 5 to 13 blocks below
			i = 13;
			flag = false;
			for (int index0 = 0; index0 < 9; index0++) {
				if (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() - i, entity.getZ())).getBlock() != Blocks.AIR) {
					flag = true;
					break;
				}
				i = i - 1;
			}
			// With no ground in range, the flag stays set but the timer is not reset, so the dive
			// is retried on the next call.
			if (flag) {
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -50, entity.getDeltaMovement().z()));
				if (entity instanceof AngryGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_smash_timer, 0);
			}
		}
		// This landing scan also runs in the same call that starts the dive, before the ghast has
		// moved.
		if (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_smash_attack) : false) {
			flag = false;
			i = 0;
			for (int index1 = 0; index1 < 6; index1++) {
				if (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() - i, entity.getZ())).getBlock() != Blocks.AIR) {
					flag = true;
					break;
				}
				i = i + 1;
			}
			if (flag) {
				if (entity instanceof AngryGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngryGhastEntity.DATA_smash_attack, false);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 6, Level.ExplosionInteraction.MOB);
					}
				}
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0, entity.getDeltaMovement().z()));
			}
		}
	}
}
