/*
 * A plain block with hardness 2 and blast resistance 6.
 */
package net.garsalin.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurntGhastBlock extends Block {
	public BurntGhastBlock() {
		super(BlockBehaviour.Properties.of().strength(2f, 6f));
	}
}
