/*
 * Declares the mod's two blocks in a deferred register under the the_angry_ghast namespace. Each
 * constructor reference runs only when the block registry fires, and the holders resolve only
 * after that.
 */
package net.garsalin.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.garsalin.block.BurntGhastBlock;
import net.garsalin.block.HealedGhastBlock;

public class GarsaLinModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("the_angry_ghast");
	public static final DeferredBlock<Block> BURNT_GHAST = REGISTRY.register("burnt_ghast", BurntGhastBlock::new);
	public static final DeferredBlock<Block> HEALED_GHAST = REGISTRY.register("healed_ghast", HealedGhastBlock::new);
}
