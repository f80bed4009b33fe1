/*
 * Draws the angrier ghast with its cube model and a shadow of radius 0.5. On top of the base
 * texture, two condition layers redraw the model with the default and shooting textures, each only
 * while its display procedure returns true.
 */
package net.garsalin.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangrier_ghast;
import net.garsalin.entity.AngrierGhastEntity;
import net.garsalin.procedures.AngrierGhastDefaultDisplayConditionProcedure;
import net.garsalin.procedures.AngrierGhastShootingDisplayConditionProcedure;

public class AngrierGhastRenderer extends MobRenderer<AngrierGhastEntity, Modelangrier_ghast<AngrierGhastEntity>> {
	public AngrierGhastRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangrier_ghast<>(context.bakeLayer(Modelangrier_ghast.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added, so the shooting texture lands over the default
		// one when both apply.
		this.addLayer(new DisplayConditionLayer<>(this, "angrier_ghast", AngrierGhastDefaultDisplayConditionProcedure::execute));
		this.addLayer(new DisplayConditionLayer<>(this, "angrier_ghast_shooting", AngrierGhastShootingDisplayConditionProcedure::execute));
	}

	@Override
	public ResourceLocation getTextureLocation(AngrierGhastEntity entity) {
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angrier_ghast.png");
	}
}
