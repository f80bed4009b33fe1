/*
 * Draws the loot eye with its 8-unit cube model, a shadow of radius 0.5 and a single texture, with
 * no extra layers.
 */
package net.garsalin.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangriest_ghast_loot_eye;
import net.garsalin.entity.AngriestGhastLootEyeEntity;

public class AngriestGhastLootEyeRenderer extends MobRenderer<AngriestGhastLootEyeEntity, Modelangriest_ghast_loot_eye<AngriestGhastLootEyeEntity>> {
	public AngriestGhastLootEyeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangriest_ghast_loot_eye<>(context.bakeLayer(Modelangriest_ghast_loot_eye.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AngriestGhastLootEyeEntity entity) {
		// The texture path is fixed, so every loot eye looks the same.
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angriest_ghast_loot_eye.png");
	}
}
