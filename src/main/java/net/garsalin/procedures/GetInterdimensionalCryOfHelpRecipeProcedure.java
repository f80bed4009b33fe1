/*
 * Unlocks the interdimensional cry of help recipe for a player on each post-tick event once their
 * inventory holds any of the three custom ghast tears. The recipe-book check keeps the grant to a
 * single award instead of one per tick. Only a server player receives it; the public overload
 * performs the same check with no event.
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
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.garsalin.init.GarsaLinModItems;

@EventBusSubscriber
public class GetInterdimensionalCryOfHelpRecipeProcedure {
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
		// The three tear checks are joined with OR, so holding any one of them qualifies; an
		// entity that is not a player fails them all.
		if (((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack((GarsaLinModItems.ANGRY_GHAST_TEAR.get()))) : false)
				|| ((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack((GarsaLinModItems.ANGRIER_GHAST_TEAR.get()))) : false)
						|| (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack((GarsaLinModItems.ANGRIEST_GHAST_TEAR.get()))) : false)))
				&& !new Object() {
					// Uses the server recipe book on the server and the local player's on the
					// client; any other entity reports false.
					public boolean hasRecipe(Entity entity, ResourceLocation loc) {
						if (entity instanceof ServerPlayer player) {
							return player.getRecipeBook().contains(loc);
						} else if (entity.level().isClientSide() && entity instanceof LocalPlayer localPlayer) {
							return localPlayer.getRecipeBook().contains(loc);
						}
						return false;
					}
				}.hasRecipe(entity, ResourceLocation.parse("the_angry_ghast:interdimensional_cry_of_help"))) {
			// The recipe is passed as a one-element list of keys.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(Collections.singletonList(ResourceLocation.parse("the_angry_ghast:interdimensional_cry_of_help")));
		}
	}
}
