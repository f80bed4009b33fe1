/*
 * A netherite-tier axe whose dropped item survives fire and lava, shown with rare rarity.
 */
package net.garsalin.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;

public class AngryAxeItem extends AxeItem {
	public AngryAxeItem() {
		super(Tiers.NETHERITE, new Item.Properties().fireResistant().rarity(Rarity.RARE));
	}
}
