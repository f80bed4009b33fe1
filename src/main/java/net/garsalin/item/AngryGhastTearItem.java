/*
 * Defines a rare, fire-resistant item that stacks up to 64 per slot.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AngryGhastTearItem extends Item {
	public AngryGhastTearItem() {
		super(new Item.Properties().stacksTo(64).fireResistant().rarity(Rarity.RARE));
	}
}
