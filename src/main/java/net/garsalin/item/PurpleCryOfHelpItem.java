/*
 * A plain item that stacks to 64, has uncommon rarity and has no behaviour of its own.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PurpleCryOfHelpItem extends Item {
	public PurpleCryOfHelpItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON));
	}
}
