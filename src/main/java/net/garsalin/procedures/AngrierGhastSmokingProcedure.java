/*
 * Emits cosy campfire smoke above an angrier ghast while its synced smoking flag is set, one puff
 * on about a third of calls.
 */
package net.garsalin.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastSmokingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AngrierGhastEntity _datEntGetBool && _datEntGetBool.getEntityData().get(AngrierGhastEntity.DATA_smoking)) {
			// Mth.nextInt includes both ends, so 1..3 is a 1-in-3 chance; the -5..5 offsets
			// divided by 10.0 scatter the puff up to half a block on x and z, three blocks above
			// y, rising at 0.4.
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 1)
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x + Mth.nextInt(RandomSource.create(), -5, 5) / 10.0, y + 3, z + Mth.nextInt(RandomSource.create(), -5, 5) / 10.0, 0, 0.4, 0);
		}
	}
}
