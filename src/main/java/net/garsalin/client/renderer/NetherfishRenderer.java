package net.garsalin.client.renderer;

import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.entity.NetherfishEntity;

// The mod has no model of its own for the netherfish: it wears the vanilla silverfish model.
public class NetherfishRenderer extends MobRenderer<NetherfishEntity, SilverfishModel<NetherfishEntity>> {
	public NetherfishRenderer(EntityRendererProvider.Context context) {
		// This bakes vanilla's silverfish layer, so the netherfish texture must follow the
		// silverfish UV layout. 0.3 is the shadow radius in blocks.
		super(context, new SilverfishModel<>(context.bakeLayer(ModelLayers.SILVERFISH)), 0.3f);
	}

	@Override
	public ResourceLocation getTextureLocation(NetherfishEntity entity) {
		return ResourceLocation.parse("the_angry_ghast:textures/entities/netherfish.png");
	}
}
