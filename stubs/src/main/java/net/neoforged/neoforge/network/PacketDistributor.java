// Host stand-in.
package net.neoforged.neoforge.network;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
public class PacketDistributor {
	@SuppressWarnings("unchecked")
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Minecraft mc = Minecraft.getInstance();
		Object[] r = PayloadRegistrar.TO_CLIENT.get(payload.type());
		if (r == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
		var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) r[0];
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codec.encode(buf, payload);
		// The player argument is ignored; the payload goes to the local client, unlike NeoForge.
		if (mc != null) ((IPayloadHandler<CustomPacketPayload>) r[1]).handle(codec.decode(buf), () -> mc.player);
	}
}
