/*
 * Defines a world-generation feature that takes no configuration, fills a solid box with the
 * default burnt ghast block state and always reports success.
 */
package net.garsalin.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.garsalin.init.GarsaLinModBlocks;

public class BurntGhastRemains2Feature extends Feature<NoneFeatureConfiguration> {
	public BurntGhastRemains2Feature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// A 5x3x5 box of burnt ghast whose lowest corner is the origin.
		WorldGenLevel world = context.level();
		BlockPos origin = context.origin();
		BlockState state = GarsaLinModBlocks.BURNT_GHAST.get().defaultBlockState();
		// The three loops cover offsets 0 to 4 on x and z and 0 to 2 on y, which makes 5 × 3 × 5 =
		// 75 blocks, each overwritten whatever was there.
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 3; y++)
				for (int z = 0; z < 5; z++)
					world.setBlock(origin.offset(x, y, z), state, 3);
		return true;
	}
}
