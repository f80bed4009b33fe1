/*
 * A plain block with hardness 1 and blast resistance 3.
 */
package net.garsalin.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HealedGhastBlock extends Block {
	public HealedGhastBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 3f));
	}
}
