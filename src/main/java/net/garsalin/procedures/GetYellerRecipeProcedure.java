/*
 * Unlocks the yeller recipe for a player on each post-tick event once their inventory holds a
 * ghast tear or gunpowder and the recipe is not already known. The recipe-book check keeps the
 * award from repeating every tick. Only a server player is awarded; the public overload runs the
 * same check with no event.
 */
package net.garsalin.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GetYellerRecipeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Either item alone qualifies; an entity that is not a player fails both checks.
		if (((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(Items.GHAST_TEAR)) : false) || (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(Items.GUNPOWDER)) : false))
				&& !new Object() {
					// Checks the recipe book available on the current side, and returns false for
					// any other entity.
					public boolean hasRecipe(Entity entity, ResourceLocation loc) {
						if (entity instanceof ServerPlayer player) {
							return player.getRecipeBook().contains(loc);
						} else if (entity.level().isClientSide() && entity instanceof LocalPlayer localPlayer) {
							return localPlayer.getRecipeBook().contains(loc);
						}
						return false;
					}
				}.hasRecipe(entity, ResourceLocation.parse("the_angry_ghast:yeller"))) {
			// On the client this branch grants nothing, because only a server player can receive
			// the recipe.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(Collections.singletonList(ResourceLocation.parse("the_angry_ghast:yeller")));
		}
	}
}
