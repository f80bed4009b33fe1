// Host stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.neoforged.neoforge.client.event.*;

public class Minecraft {
	private static Minecraft instance;
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer player = new LocalPlayer(level);
	public final ParticleEngine particleEngine = new ParticleEngine(level);
	private final EntityRenderDispatcher renderers = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return instance; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return renderers; }

	public static void start(net.neoforged.bus.api.IEventBus modBus) {
		Minecraft mc = instance = new Minecraft();
		mc.level.addFreshEntity(mc.player);
		// Only the silverfish layer is predefined, unlike the real client, which bakes every
		// vanilla model layer.
		var layers = new HashMap<>(Map.of(ModelLayers.SILVERFISH, net.minecraft.client.model.SilverfishModel.createBodyLayer()));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(mc.renderers.renderers, new EntityRendererProvider.Context(layers)));
		modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
	}
}
