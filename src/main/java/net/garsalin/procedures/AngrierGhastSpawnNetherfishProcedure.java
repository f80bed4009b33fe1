/*
 * Summons netherfish near an angrier ghast once its synced netherfish timer is zero or below. If
 * no netherfish is inside a 64-block cube centred on the target, it makes three spawn attempts at
 * random horizontal offsets from (x, y, z). Otherwise it only resets the timer to 80. This code
 * only ever resets the timer and never counts it down.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngrierGhastEntity;
import net.garsalin.entity.NetherfishEntity;
import net.garsalin.init.GarsaLinModEntities;

public class AngrierGhastSpawnNetherfishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double x_offset = 0;
		double z_offset = 0;
		double reset_timer_value = 0;
		// A non-ghast entity reads as 0 and so passes this check, but every write below is guarded
		// by the same type test.
		if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_netherfish_timer) : 0) <= 0) {
			reset_timer_value = 80;
			// AABB.ofSize takes full widths, so the search reaches 32 blocks each way from the
			// target, not from the ghast.
			if (world.getEntitiesOfClass(NetherfishEntity.class, AABB.ofSize(new Vec3(target.getX(), target.getY(), target.getZ()), 64, 64, 64), e -> true).isEmpty()) {
				for (int index0 = 0; index0 < 3; index0++) {
					// Each axis picks a sign by coin flip and then a magnitude of 3..10, so a spot
					// is at least 3 blocks off on both axes, for example x_offset -7 and z_offset
					// 4.
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						x_offset = Mth.nextInt(RandomSource.create(), 3, 10);
					} else {
						x_offset = Mth.nextInt(RandomSource.create(), -10, -3);
					}
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						z_offset = Mth.nextInt(RandomSource.create(), 3, 10);
					} else {
						z_offset = Mth.nextInt(RandomSource.create(), -10, -3);
					}
					// A spawn needs a non-air block beneath the spot; a failed attempt still uses
					// up one of the three tries, and if all three fail the timer stays at zero so
					// the next call tries again.
					if (!(world.getBlockState(BlockPos.containing(x + x_offset, y - 1, z + z_offset)).getBlock() == Blocks.AIR)) {
						// The spawn happens only on the server; on a client level the timer is
						// still reset.
						if (world instanceof ServerLevel _level)
							GarsaLinModEntities.NETHERFISH.get().spawn(_level, BlockPos.containing(x + x_offset, y, z + z_offset), MobSpawnType.MOB_SUMMONED);
						if (entity instanceof AngrierGhastEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_netherfish_timer, (int) reset_timer_value);
					}
				}
			} else {
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_netherfish_timer, (int) reset_timer_value);
			}
		}
	}
}
