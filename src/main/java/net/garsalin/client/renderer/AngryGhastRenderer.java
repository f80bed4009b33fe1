/*
 * Draws the angry ghast with its cube model and a shadow of radius 1.5. Two condition layers
 * redraw the model with the default and shooting textures, each only while its display procedure
 * returns true.
 */
package net.garsalin.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangry_ghast;
import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.procedures.AngryGhastDefaultDisplayConditionProcedure;
import net.garsalin.procedures.AngryGhastShootingDisplayConditionProcedure;

public class AngryGhastRenderer extends MobRenderer<AngryGhastEntity, Modelangry_ghast<AngryGhastEntity>> {
	public AngryGhastRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangry_ghast<>(context.bakeLayer(Modelangry_ghast.LAYER_LOCATION)), 1.5f);
		// Layers draw in the order they are added, so the shooting texture lands over the default
		// one when both apply.
		this.addLayer(new DisplayConditionLayer<>(this, "angry_ghast", AngryGhastDefaultDisplayConditionProcedure::execute));
		this.addLayer(new DisplayConditionLayer<>(this, "angry_ghast_shooting", AngryGhastShootingDisplayConditionProcedure::execute));
	}

	@Override
	public ResourceLocation getTextureLocation(AngryGhastEntity entity) {
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angry_ghast.png");
	}
}
