/*
 * An unstackable rare item that throws an EternalSnowballProjectileEntity along the player's look
 * direction each time it is used, with no cooldown.
 */
package net.garsalin.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.garsalin.entity.EternalSnowballProjectileEntity;
import net.garsalin.init.GarsaLinModEntities;

public class EternalSnowballItem extends Item {
	public EternalSnowballItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Thrown like a snowball, but the stack is kept.
		if (!world.isClientSide()) {
			// The projectile is spawned only on the server; clients receive it through normal
			// entity tracking.
			EternalSnowballProjectileEntity projectile = new EternalSnowballProjectileEntity(GarsaLinModEntities.ETERNAL_SNOWBALL_PROJECTILE.get(), entity, world);
			// No roll offset, speed 1.5 and inaccuracy 1, the same launch values vanilla uses for
			// snowballs.
			projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0, 1.5f, 1);
			world.addFreshEntity(projectile);
		}
		// Returns SUCCESS on the client, which swings the arm, and CONSUME on the server.
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
