/*
 * Declares every item of the mod in one deferred register: spawn eggs, items built from their own
 * classes, and block items for the two blocks of GarsaLinModBlocks. Each entry is a supplier, so
 * no item object exists until the item registry fires, and GarsaLinModTabs later reads these
 * holders to fill creative tabs. Field order matters during class initialisation: REGISTRY is set
 * first because every later initializer calls it, and a field placed above it would hit a null
 * register.
 */
package net.garsalin.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.garsalin.item.AngrierGhastTearItem;
import net.garsalin.item.AngriestGhastTearItem;
import net.garsalin.item.AngryAxeItem;
import net.garsalin.item.AngryGhastTearItem;
import net.garsalin.item.BladeOfFuryItem;
import net.garsalin.item.CyanCryOfHelpItem;
import net.garsalin.item.EternalSnowballItem;
import net.garsalin.item.GhastlingStaffItem;
import net.garsalin.item.InterdimensionalCryOfHelpItem;
import net.garsalin.item.PurpleCryOfHelpItem;
import net.garsalin.item.RedCryOfHelpItem;
import net.garsalin.item.YellerItem;

public class GarsaLinModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("the_angry_ghast");
	/**
	 * The spawn eggs take the entity holder itself rather than its value, so the entity type is
	 * looked up only when it is needed. The two integers are the egg's base and highlight colours,
	 * passed straight to the constructor.
	 */
	public static final DeferredItem<Item> ANGRY_GHAST_SPAWN_EGG = REGISTRY.register("angry_ghast_spawn_egg", () -> new DeferredSpawnEggItem(GarsaLinModEntities.ANGRY_GHAST, -1, -39322, new Item.Properties()));
	public static final DeferredItem<Item> ANGRIER_GHAST_SPAWN_EGG = REGISTRY.register("angrier_ghast_spawn_egg", () -> new DeferredSpawnEggItem(GarsaLinModEntities.ANGRIER_GHAST, -10092493, -3407872, new Item.Properties()));
	public static final DeferredItem<Item> NETHERFISH_SPAWN_EGG = REGISTRY.register("netherfish_spawn_egg", () -> new DeferredSpawnEggItem(GarsaLinModEntities.NETHERFISH, -3407821, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> ANGRIEST_GHAST_SPAWN_EGG = REGISTRY.register("angriest_ghast_spawn_egg", () -> new DeferredSpawnEggItem(GarsaLinModEntities.ANGRIEST_GHAST, -103, -10092442, new Item.Properties()));
	public static final DeferredItem<Item> ANGRY_GHASTLING_SPAWN_EGG = REGISTRY.register("angry_ghastling_spawn_egg", () -> new DeferredSpawnEggItem(GarsaLinModEntities.ANGRY_GHASTLING, -1, -6710887, new Item.Properties()));
	public static final DeferredItem<Item> CYAN_CRY_OF_HELP = REGISTRY.register("cyan_cry_of_help", CyanCryOfHelpItem::new);
	public static final DeferredItem<Item> RED_CRY_OF_HELP = REGISTRY.register("red_cry_of_help", RedCryOfHelpItem::new);
	public static final DeferredItem<Item> PURPLE_CRY_OF_HELP = REGISTRY.register("purple_cry_of_help", PurpleCryOfHelpItem::new);
	public static final DeferredItem<Item> ANGRY_GHAST_TEAR = REGISTRY.register("angry_ghast_tear", AngryGhastTearItem::new);
	public static final DeferredItem<Item> ANGRIER_GHAST_TEAR = REGISTRY.register("angrier_ghast_tear", AngrierGhastTearItem::new);
	public static final DeferredItem<Item> ANGRIEST_GHAST_TEAR = REGISTRY.register("angriest_ghast_tear", AngriestGhastTearItem::new);
	public static final DeferredItem<Item> INTERDIMENSIONAL_CRY_OF_HELP = REGISTRY.register("interdimensional_cry_of_help", InterdimensionalCryOfHelpItem::new);
	public static final DeferredItem<Item> BLADE_OF_FURY = REGISTRY.register("blade_of_fury", BladeOfFuryItem::new);
	public static final DeferredItem<Item> GHASTLING_STAFF = REGISTRY.register("ghastling_staff", GhastlingStaffItem::new);
	public static final DeferredItem<Item> ETERNAL_SNOWBALL = REGISTRY.register("eternal_snowball", EternalSnowballItem::new);
	/**
	 * Block items come from the helper below, so their ids follow the block ids. Reading this
	 * field also initialises GarsaLinModBlocks.
	 */
	public static final DeferredItem<Item> BURNT_GHAST = block(GarsaLinModBlocks.BURNT_GHAST);
	public static final DeferredItem<Item> YELLER = REGISTRY.register("yeller", YellerItem::new);
	public static final DeferredItem<Item> HEALED_GHAST = block(GarsaLinModBlocks.HEALED_GHAST);
	public static final DeferredItem<Item> ANGRY_AXE = REGISTRY.register("angry_axe", AngryAxeItem::new);

	// Registers a plain block item named after the given block
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// block.get() stays inside the supplier because the block exists only after the block
		// registry has fired, which happens before items. getId() can be read at once, because the
		// holder knows its key from creation. For example, BURNT_GHAST yields the item id
		// the_angry_ghast:burnt_ghast.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
