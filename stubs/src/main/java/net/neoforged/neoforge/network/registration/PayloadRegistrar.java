// Host stand-in.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Object[]> TO_CLIENT = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> t, StreamCodec<? super RegistryFriendlyByteBuf, T> c, IPayloadHandler<T> h) {
		TO_CLIENT.put(t, new Object[] {c, h});
		return this;
	}
}
