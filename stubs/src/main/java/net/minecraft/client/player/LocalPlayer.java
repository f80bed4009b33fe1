// Host stand-in.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	private final net.minecraft.stats.RecipeBook recipeBook = new net.minecraft.stats.RecipeBook();
	public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }
	public net.minecraft.stats.RecipeBook getRecipeBook() { return recipeBook; }
}
