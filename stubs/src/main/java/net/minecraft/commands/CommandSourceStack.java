// Host stand-in.
package net.minecraft.commands;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 rotation, ServerLevel getLevel, int permission, String name, Component displayName, MinecraftServer getServer, Entity getEntity) {
	/**
	 * Returns the same stack; the host returns one that sends no feedback.
	 */
	public CommandSourceStack withSuppressedOutput() { return this; }
}
