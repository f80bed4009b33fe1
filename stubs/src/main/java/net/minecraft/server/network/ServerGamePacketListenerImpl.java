// Host stand-in.
package net.minecraft.server.network;
import net.minecraft.server.level.*;
public record ServerGamePacketListenerImpl(ServerPlayer player) {
	public void teleport(double x, double y, double z, float yr, float xr) { player.moveTo(x, y, z, yr, xr); }
}
