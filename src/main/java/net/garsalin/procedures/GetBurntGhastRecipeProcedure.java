/*
 * Unlocks the burnt ghast recipe for a player on each post-tick event once their inventory holds a
 * ghast tear, netherrack, blaze powder or a burnt ghast block. The recipe-book check stops the
 * grant from repeating on every tick after the first award. Only a server player is awarded; on
 * the client the test can run against the local recipe book but grants nothing. The public
 * overload runs the same check with no event.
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
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.garsalin.init.GarsaLinModBlocks;

@EventBusSubscriber
public class GetBurntGhastRecipeProcedure {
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
		// The four item checks are joined with OR, so any one item is enough; an entity that is
		// not a player fails every check.
		if (((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(Items.GHAST_TEAR)) : false) || ((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(Blocks.NETHERRACK)) : false)
				|| ((entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(Items.BLAZE_POWDER)) : false) || (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack((GarsaLinModBlocks.BURNT_GHAST.get()))) : false))))
				&& !new Object() {
					// Reads whichever recipe book exists on this side. Any other entity counts as
					// lacking the recipe, which still grants nothing, because only server players
					// are awarded.
					public boolean hasRecipe(Entity entity, ResourceLocation loc) {
						if (entity instanceof ServerPlayer player) {
							return player.getRecipeBook().contains(loc);
						} else if (entity.level().isClientSide() && entity instanceof LocalPlayer localPlayer) {
							return localPlayer.getRecipeBook().contains(loc);
						}
						return false;
					}
				}.hasRecipe(entity, ResourceLocation.parse("the_angry_ghast:burnt_ghast"))) {
			// The award happens only on the server, which is where the recipe book that the next
			// tick's check reads gets updated.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(Collections.singletonList(ResourceLocation.parse("the_angry_ghast:burnt_ghast")));
		}
	}
}
