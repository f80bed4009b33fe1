/*
 * Binds each mod entity type to the renderer that draws it when the mod bus fires the renderer
 * registration event. The Dist.CLIENT filter keeps a dedicated server from loading these renderer
 * classes.
 */
package net.garsalin.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.garsalin.client.renderer.AngrierGhastRenderer;
import net.garsalin.client.renderer.AngriestGhastLootEyeRenderer;
import net.garsalin.client.renderer.AngriestGhastRenderer;
import net.garsalin.client.renderer.AngryGhastRenderer;
import net.garsalin.client.renderer.AngryGhastlingFriendlyVariantRenderer;
import net.garsalin.client.renderer.AngryGhastlingRenderer;
import net.garsalin.client.renderer.NetherfishRenderer;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GarsaLinModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() on the entity holders works here because entity types are already
		// registered when this event fires. An entity type left out of this list has no renderer.
		event.registerEntityRenderer(GarsaLinModEntities.ANGRY_GHAST.get(), AngryGhastRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.ANGRIER_GHAST.get(), AngrierGhastRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.NETHERFISH.get(), NetherfishRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.ANGRIEST_GHAST.get(), AngriestGhastRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.ANGRY_GHASTLING.get(), AngryGhastlingRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.ANGRY_GHASTLING_FRIENDLY_VARIANT.get(), AngryGhastlingFriendlyVariantRenderer::new);
		// The snowball projectile uses the vanilla thrown-item renderer, which draws the entity as
		// a flat item sprite instead of a model.
		event.registerEntityRenderer(GarsaLinModEntities.ETERNAL_SNOWBALL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(GarsaLinModEntities.ANGRIEST_GHAST_LOOT_EYE.get(), AngriestGhastLootEyeRenderer::new);
	}
}
