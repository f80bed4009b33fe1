/*
 * A plain unstackable item of rare rarity with no behaviour of its own.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GhastlingStaffItem extends Item {
	public GhastlingStaffItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
