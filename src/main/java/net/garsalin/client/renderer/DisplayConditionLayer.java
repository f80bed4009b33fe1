/*
 * A render layer that redraws the parent renderer's model with a second texture on any frame where
 * a predicate on the entity holds. The renderers pass a texture name and a procedure's execute
 * method. The model is already posed by the parent, so the layer only swaps the texture.
 */
package net.garsalin.client.renderer;

import java.util.function.Predicate;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

// A layer of AngryGhastlingRenderer's kind: draws the model again with its own texture while its
// display condition holds.
class DisplayConditionLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private final ResourceLocation texture;
	private final Predicate<Entity> condition;

	DisplayConditionLayer(RenderLayerParent<T, M> parent, String texture, Predicate<Entity> condition) {
		super(parent);
		// The name becomes a full path, so "angry_ghast_shooting" gives
		// the_angry_ghast:textures/entities/angry_ghast_shooting.png.
		this.texture = ResourceLocation.parse("the_angry_ghast:textures/entities/" + texture + ".png");
		this.condition = condition;
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The test runs every frame for every entity drawn. The cutout type drops transparent
		// pixels and draws both faces. The overlay coordinates carry the entity's hurt tint, so
		// the layer flashes with the body.
		if (condition.test(entity))
			this.getParentModel().renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture)), packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
	}
}
