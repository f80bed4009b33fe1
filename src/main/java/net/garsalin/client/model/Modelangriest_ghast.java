/*
 * A static entity model made of one 16-unit cube named "body" on a 64 by 64 texture.
 * createBodyLayer builds the mesh that the constructor reads back by that name. setupAnim leaves
 * the pose untouched, and rendering draws only the body.
 */
package net.garsalin.client.model;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelangriest_ghast<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "modelangriest_ghast"), "main");
	public final ModelPart body;

	public Modelangriest_ghast(ModelPart root) {
		// The child name must match the one given in createBodyLayer, or the lookup fails when the
		// model is baked.
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// The box runs from -8 to 8 around its pivot at y 16, so it spans y 8 to 24, and 24 is the
		// ground level of entity models.
		mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-8F, -8F, -8F, 16F, 16F, 16F), PartPose.offset(0F, 16F, 0F));
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
