// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.network.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	RecipeBook recipeBook = new RecipeBook();
	GameType mode = GameType.SURVIVAL;
	public ServerPlayer(ServerLevel l) { super(l); }
	public boolean isCreative() { return mode == GameType.CREATIVE; }
	public boolean isSpectator() { return mode == GameType.SPECTATOR; }
	public boolean setGameMode(GameType m) { return mode != (mode = m); }
	public RecipeBook getRecipeBook() { return recipeBook; }
	public void awardRecipesByKey(List<ResourceLocation> i) {
		// Known here only if the recipe JSON is on the classpath, not per the recipe manager.
		for (var id : i) if (ServerPlayer.class.getClassLoader().getResource("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json") != null) recipeBook.add(id);
	}
}
