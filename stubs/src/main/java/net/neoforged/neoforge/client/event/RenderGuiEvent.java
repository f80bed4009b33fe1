// Host stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent extends net.neoforged.bus.api.Event {
	private final GuiGraphics graphics;
	protected RenderGuiEvent(GuiGraphics graphics) { this.graphics = graphics; }
	public GuiGraphics getGuiGraphics() { return graphics; }

	public static class Pre extends RenderGuiEvent {
		/**
		 * The tick tracker is dropped here, unlike NeoForge, which keeps it.
		 */
		public Pre(GuiGraphics graphics, net.minecraft.client.DeltaTracker partialTick) { super(graphics); }
	}
}
