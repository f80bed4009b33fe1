/*
 * Adds the mod's items and block items to five vanilla creative tabs while each tab builds its
 * contents. The handler runs once per tab and matches on the tab key, so any other tab gets
 * nothing from it. It is not limited to the client, so it runs on both sides.
 */
package net.garsalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GarsaLinModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "the_angry_ghast");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, which works because ResourceKey instances are
		// interned.
		if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// Blocks are added through asItem(), which needs the block items from
			// GarsaLinModItems to be registered.
			tabData.accept(GarsaLinModBlocks.BURNT_GHAST.get().asItem());
			tabData.accept(GarsaLinModBlocks.HEALED_GHAST.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Each accept appends to the tab, so the order of the calls here is the order in which
			// these entries appear.
			tabData.accept(GarsaLinModItems.YELLER.get());
			tabData.accept(GarsaLinModItems.ANGRY_AXE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(GarsaLinModItems.ANGRY_GHAST_SPAWN_EGG.get());
			tabData.accept(GarsaLinModItems.ANGRIER_GHAST_SPAWN_EGG.get());
			tabData.accept(GarsaLinModItems.ANGRIEST_GHAST_SPAWN_EGG.get());
			tabData.accept(GarsaLinModItems.ANGRY_GHASTLING_SPAWN_EGG.get());
			tabData.accept(GarsaLinModItems.NETHERFISH_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(GarsaLinModItems.ANGRY_GHAST_TEAR.get());
			tabData.accept(GarsaLinModItems.CYAN_CRY_OF_HELP.get());
			tabData.accept(GarsaLinModItems.ANGRIER_GHAST_TEAR.get());
			tabData.accept(GarsaLinModItems.RED_CRY_OF_HELP.get());
			tabData.accept(GarsaLinModItems.ANGRIEST_GHAST_TEAR.get());
			tabData.accept(GarsaLinModItems.PURPLE_CRY_OF_HELP.get());
			tabData.accept(GarsaLinModItems.INTERDIMENSIONAL_CRY_OF_HELP.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(GarsaLinModItems.ETERNAL_SNOWBALL.get());
			tabData.accept(GarsaLinModItems.BLADE_OF_FURY.get());
			tabData.accept(GarsaLinModItems.GHASTLING_STAFF.get());
			// ANGRY_AXE is also listed under tools, so it shows in both tabs. Adding the same item
			// twice to one tab would make the tab builder throw.
			tabData.accept(GarsaLinModItems.ANGRY_AXE.get());
		}
	}
}
