/*
 * Registers a per-player data attachment holding two flags, plus a client-bound payload that
 * copies them. syncPlayerVariables sends the server's current values to that player, and
 * handleData writes them into the client player's attachment on the main thread. The codec writes
 * and reads the flags in the same order, so adding a field means changing both lambdas and the
 * copy in handleData. The class also holds one static range value that is shared across the whole
 * game instance.
 */
package net.garsalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Shared values of the mod, and the per-player variables that the server sends to that player's
 * client.
 */
public class GarsaLinModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "the_angry_ghast");
	/**
	 * Each player gets a fresh PlayerVariables, with both flags false, the first time its data is
	 * read. No serializer is set, so the flags are not saved with the player.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());
	/**
	 * A mutable static starting at 200; it is shared by every world and player in the running
	 * game.
	 */
	public static double angriest_ghast_range_after_already_targetted = 200;

	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Registered for server-to-client play only; the protocol version "1" has to match on both
		// ends for the connection to accept the payload.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	public static class PlayerVariables {
		public boolean AG_is_too_low = false;
		public boolean AG_is_too_high = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player is sent anything; on the client or for any other entity the
			// call does nothing. It sends this object's values at the time of the call, so call it
			// after changing the flags.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			// The write order has to match the read order in the decoder below, or the two flags
			// arrive swapped.
			buffer.writeBoolean(message.data.AG_is_too_low);
			buffer.writeBoolean(message.data.AG_is_too_high);
		}, buffer -> {
			// Decoding builds a detached PlayerVariables instead of touching an attachment;
			// handleData copies its values in later.
			PlayerVariables data = new PlayerVariables();
			data.AG_is_too_low = buffer.readBoolean();
			data.AG_is_too_high = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork moves the copy onto the main thread, because payload handlers can run on
			// the network thread.
			context.enqueueWork(() -> {
				// On the receiving client, context.player() is the local player, so the flags land
				// in that player's own attachment.
				PlayerVariables vars = context.player().getData(PLAYER_VARIABLES);
				vars.AG_is_too_low = message.data.AG_is_too_low;
				vars.AG_is_too_high = message.data.AG_is_too_high;
			});
		}
	}
}
