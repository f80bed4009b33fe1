/*
 * A plain item that stacks to 64, has uncommon rarity and has no behaviour of its own.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CyanCryOfHelpItem extends Item {
	public CyanCryOfHelpItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON));
	}
}
