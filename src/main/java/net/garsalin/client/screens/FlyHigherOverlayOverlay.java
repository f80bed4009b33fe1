/*
 * Draws the words "Fly higher!" centred near the top of the screen before each in-game GUI render,
 * whenever the display procedure accepts the local player.
 */
package net.garsalin.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.garsalin.procedures.FlyHigherOverlayDisplayOverlayIngameProcedure;

@EventBusSubscriber(value = Dist.CLIENT)
public class FlyHigherOverlayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Minecraft.player is null while no world is loaded, and that null value is passed to the
		// procedure unchecked.
		if (FlyHigherOverlayDisplayOverlayIngameProcedure.execute(Minecraft.getInstance().player)) {
			GuiGraphics graphics = event.getGuiGraphics();
			Font font = Minecraft.getInstance().font;
			Component text = Component.literal("Fly higher!");
			// Centred, near the top of the screen
			graphics.drawString(font, text, (graphics.guiWidth() - font.width(text.getString())) / 2, 20, 0xFFFF5555, true);
		}
	}
}
