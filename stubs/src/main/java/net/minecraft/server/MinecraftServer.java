// Host stand-in.
package net.minecraft.server;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
public class MinecraftServer {
	ServerLevel overworld = new ServerLevel(this);
	Commands commands = new Commands();
	public ServerLevel overworld() { return overworld; }
	public Commands getCommands() { return commands; }
	/**
	 * No Pre tick events are posted here, and only the overworld ticks.
	 */
	public void tickServer() {
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		for (var p : overworld.players()) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
	}
}
