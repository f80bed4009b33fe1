// Host stand-in.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final int width;
	public GuiGraphics(int width, int height) { this.width = width; }
	public int guiWidth() { return width; }

	public int drawString(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean dropShadow) {
		// Only records the text; the host actually draws it.
		drawn.add(text.getString());
		return x + font.width(text.getString());
	}
}
