// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;

public abstract class RenderLayer<T extends net.minecraft.world.entity.Entity, M extends EntityModel<T>> {
	private final RenderLayerParent<T, M> renderer;
	public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }
	public M getParentModel() { return renderer.getModel(); }
	public abstract void render(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
