// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements WorldGenLevel {
	MinecraftServer server;
	Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
	public ServerLevel(MinecraftServer s) {
		super(false);
		this.server = s;
	}
	public MinecraftServer getServer() { return server; }
	public ServerLevel getLevel() { return this; }
	public List<ServerPlayer> players() { return entitiesOf(ServerPlayer.class); }
	/**
	 * Records the call instead of sending it, and returns the count asked for rather than how many
	 * players were reached.
	 */
	public <T extends ParticleOptions> int sendParticles(T t, double x, double y, double z, int c, double dx, double dy, double dz, double s) {
		particles.add(new SentParticles(t, x, y, z, c));
		return c;
	}
	public void tick() {
		for (var e : new ArrayList<>(entities))
			if (!e.isRemoved()) {
				e.tickCount++;
				e.tick();
			}
		for (var e : entities) {
			var seen = seenBy.computeIfAbsent(e, k -> new HashSet<>());
			// A fixed 64-block radius here, not per-type tracking range.
			for (var p : new ArrayList<>(seen)) if ((e.isRemoved() || p.isRemoved() || e.distanceToSqr(p) > 4096) && seen.remove(p)) e.stopSeenByPlayer(p);
			for (var p : players()) if (p != e && !e.isRemoved() && e.distanceToSqr(p) <= 4096 && seen.add(p)) e.startSeenByPlayer(p);
		}
		entities.removeIf(Entity::isRemoved);
		seenBy.keySet().retainAll(entities);
	}
}
