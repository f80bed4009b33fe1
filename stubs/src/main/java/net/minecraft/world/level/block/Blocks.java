// Host stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Blocks {
	public static final Block AIR = reg("air"), STONE = reg("stone"), BEDROCK = reg("bedrock"), NETHERRACK = reg("netherrack"), CUT_COPPER_STAIRS = reg("cut_copper_stairs");
	static Block reg(String id) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), new Block(null)); }
}
