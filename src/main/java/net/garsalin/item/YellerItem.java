/*
 * A plain item that stacks to 16 and has uncommon rarity, with no behaviour.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YellerItem extends Item {
	public YellerItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.UNCOMMON));
	}
}
