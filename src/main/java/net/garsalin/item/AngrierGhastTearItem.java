/*
 * Defines a fire-resistant item of rare rarity that stacks up to 64.
 */
package net.garsalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AngrierGhastTearItem extends Item {
	public AngrierGhastTearItem() {
		super(new Item.Properties().stacksTo(64).fireResistant().rarity(Rarity.RARE));
	}
}
