/*
 * Draws the angriest ghast with its cube model and a shadow of radius 1.5. On top of the base
 * texture, two condition layers redraw the model with the default and shooting textures, each only
 * while its display procedure returns true.
 */
package net.garsalin.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangriest_ghast;
import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.procedures.AngriestGhastDefaultDisplayConditionProcedure;
import net.garsalin.procedures.AngriestGhastShootingDisplayConditionProcedure;

public class AngriestGhastRenderer extends MobRenderer<AngriestGhastEntity, Modelangriest_ghast<AngriestGhastEntity>> {
	public AngriestGhastRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangriest_ghast<>(context.bakeLayer(Modelangriest_ghast.LAYER_LOCATION)), 1.5f);
		// Layers draw in the order they are added, so the shooting texture lands over the default
		// one when both apply.
		this.addLayer(new DisplayConditionLayer<>(this, "angriest_ghast", AngriestGhastDefaultDisplayConditionProcedure::execute));
		this.addLayer(new DisplayConditionLayer<>(this, "angriest_ghast_shooting", AngriestGhastShootingDisplayConditionProcedure::execute));
	}

	@Override
	public ResourceLocation getTextureLocation(AngriestGhastEntity entity) {
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angriest_ghast.png");
	}
}
