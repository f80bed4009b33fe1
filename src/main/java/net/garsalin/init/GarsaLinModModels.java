/*
 * Registers the geometry of the five entity models when the mod bus fires the layer-definition
 * event on the client. Each model class supplies both its layer key and the factory that builds
 * its parts.
 */
package net.garsalin.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.garsalin.client.model.Modelangrier_ghast;
import net.garsalin.client.model.Modelangriest_ghast;
import net.garsalin.client.model.Modelangriest_ghast_loot_eye;
import net.garsalin.client.model.Modelangry_ghast;
import net.garsalin.client.model.Modelangry_ghastling;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GarsaLinModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A renderer that bakes a model from a layer key not registered here fails at runtime, so
		// each new model class needs a line in this list.
		event.registerLayerDefinition(Modelangrier_ghast.LAYER_LOCATION, Modelangrier_ghast::createBodyLayer);
		event.registerLayerDefinition(Modelangriest_ghast.LAYER_LOCATION, Modelangriest_ghast::createBodyLayer);
		event.registerLayerDefinition(Modelangriest_ghast_loot_eye.LAYER_LOCATION, Modelangriest_ghast_loot_eye::createBodyLayer);
		event.registerLayerDefinition(Modelangry_ghast.LAYER_LOCATION, Modelangry_ghast::createBodyLayer);
		event.registerLayerDefinition(Modelangry_ghastling.LAYER_LOCATION, Modelangry_ghastling::createBodyLayer);
	}
}
