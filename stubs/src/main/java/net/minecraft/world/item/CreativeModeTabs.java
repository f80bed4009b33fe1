// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = reg("natural_blocks"), TOOLS_AND_UTILITIES = reg("tools_and_utilities"), COMBAT = reg("combat"), INGREDIENTS = reg("ingredients"), SPAWN_EGGS = reg("spawn_eggs");
	static ResourceKey<CreativeModeTab> reg(String id) {
		ResourceLocation l = ResourceLocation.withDefaultNamespace(id);
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, l, new CreativeModeTab());
		return ResourceKey.create(Registries.CREATIVE_MODE_TAB, l);
	}
}
