// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
public class ServerBossEvent extends BossEvent {
	Set<ServerPlayer> players = new LinkedHashSet<>();
	public ServerBossEvent(Component n, BossBarColor c, BossBarOverlay o) { super(n, c, o); }
	/**
	 * Only stored here; no boss bar packets go out.
	 */
	public void addPlayer(ServerPlayer p) { players.add(p); }
	public void removePlayer(ServerPlayer p) { players.remove(p); }
	public Collection<ServerPlayer> getPlayers() { return players; }
}
