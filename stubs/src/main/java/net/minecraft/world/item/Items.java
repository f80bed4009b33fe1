// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class Items {
	public static final Item AIR = reg("air", new BlockItem(Blocks.AIR, null)), NETHERRACK = reg("netherrack", new BlockItem(Blocks.NETHERRACK, null)), GHAST_TEAR = reg("ghast_tear", new Item(null)),
			GUNPOWDER = reg("gunpowder", new Item(null)), BLAZE_POWDER = reg("blaze_powder", new Item(null)), SPLASH_POTION = reg("splash_potion", new Item(null));
	static Item reg(String id, Item i) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), i); }
}
