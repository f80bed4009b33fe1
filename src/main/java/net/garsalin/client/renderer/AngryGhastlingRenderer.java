/*
 * Draws the ghastling mob with an animated model and chooses its skin at render time. The
 * constructor wraps the baked model layer in AnimatedModel, which plays the idle animation from
 * the entity's animationState0 before the base model's own setup. It then adds two layers, and
 * each one redraws the same posed model with its own texture whenever a display-condition
 * procedure returns true for the entity. The base pass uses the fixed texture from
 * getTextureLocation.
 */
package net.garsalin.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.garsalin.client.model.Modelangry_ghastling;
import net.garsalin.client.model.animations.angry_ghastAnimation;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.procedures.AngryGhastlingDefaultDisplayConditionProcedure;
import net.garsalin.procedures.AngryGhastlingEndVariantDisplayConditionProcedure;

public class AngryGhastlingRenderer extends MobRenderer<AngryGhastlingEntity, Modelangry_ghastling<AngryGhastlingEntity>> {

	public AngryGhastlingRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelangry_ghastling.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<AngryGhastlingEntity, Modelangry_ghastling<AngryGhastlingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("the_angry_ghast:textures/entities/angry_ghastling.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AngryGhastlingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The two layers test their conditions independently, so in a given frame either,
				// both or neither texture may be drawn over the base pass.
				if (AngryGhastlingDefaultDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					// getOverlayCoords supplies the red hurt-flash overlay, so a layer is tinted
					// the same way as the base model when the mob is hurt.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<AngryGhastlingEntity, Modelangry_ghastling<AngryGhastlingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("the_angry_ghast:textures/entities/angry_ghastling_end_variant.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AngryGhastlingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (AngryGhastlingEndVariantDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(AngryGhastlingEntity entity) {
		return ResourceLocation.parse("the_angry_ghast:textures/entities/angry_ghastling.png");
	}

	/**
	 * Keeps its own reference to the root part because the inner HierarchicalModel needs root() to
	 * animate, and it shares that same part tree with the base model.
	 */
	private static final class AnimatedModel extends Modelangry_ghastling<AngryGhastlingEntity> {
		private final ModelPart root;
		private final HierarchicalModel<AngryGhastlingEntity> animator = new HierarchicalModel<AngryGhastlingEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(AngryGhastlingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Poses are reset first so the previous frame's keyframe offsets don't build up
				// before animate applies the idle animation at speed 1.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, angry_ghastAnimation.idle, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(AngryGhastlingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// The animation is applied before the base class setup, so anything the base class
			// sets on the parts comes after the animated pose and can overwrite it.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
