// Host stand-in.
package net.neoforged.neoforge.event.tick;
import net.minecraft.server.*;
import net.neoforged.bus.api.*;
public abstract class ServerTickEvent extends Event {
	MinecraftServer server;
	protected ServerTickEvent(MinecraftServer s) { this.server = s; }
	public MinecraftServer getServer() { return server; }
	public static class Post extends ServerTickEvent {
		public Post(MinecraftServer s) { super(s); }
	}
}
