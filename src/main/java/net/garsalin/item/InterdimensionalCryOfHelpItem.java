/*
 * A plain item that stacks to 64, survives fire when dropped, and has epic rarity.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InterdimensionalCryOfHelpItem extends Item {
	public InterdimensionalCryOfHelpItem() {
		super(new Item.Properties().stacksTo(64).fireResistant().rarity(Rarity.EPIC));
	}
}
