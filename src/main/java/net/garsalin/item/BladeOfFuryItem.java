/*
 * A fire-resistant, epic-rarity netherite sword that runs a mod procedure on every hit.
 */
package net.garsalin.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.garsalin.procedures.BladeOfFuryLivingEntityIsHitWithToolProcedure;

public class BladeOfFuryItem extends SwordItem {
	public BladeOfFuryItem() {
		super(Tiers.NETHERITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base result is taken first and returned unchanged, so the procedure runs after the
		// vanilla hit handling and cannot change whether the hit counted.
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		BladeOfFuryLivingEntityIsHitWithToolProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
