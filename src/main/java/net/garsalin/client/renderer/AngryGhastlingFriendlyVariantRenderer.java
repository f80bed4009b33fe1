/*
 * Draws the friendly ghastling variant with the 8-unit ghastling model, a shadow of radius 0.5 and
 * one fixed texture.
 */
package net.garsalin.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangry_ghastling;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AngryGhastlingFriendlyVariantRenderer extends MobRenderer<AngryGhastlingFriendlyVariantEntity, Modelangry_ghastling<AngryGhastlingFriendlyVariantEntity>> {
	public AngryGhastlingFriendlyVariantRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangry_ghastling<>(context.bakeLayer(Modelangry_ghastling.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AngryGhastlingFriendlyVariantEntity entity) {
		// The texture path is fixed, so every friendly variant looks the same.
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angry_ghastling_friendly_variant.png");
	}
}
