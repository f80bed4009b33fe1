/*
 * Defines an item that stacks to 64, survives fire and shows rare rarity.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AngriestGhastTearItem extends Item {
	public AngriestGhastTearItem() {
		super(new Item.Properties().stacksTo(64).fireResistant().rarity(Rarity.RARE));
	}
}
