// Host stand-in.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {}
	/**
	 * Draws nothing; the host can draw the name tag.
	 */
	public void render(T entity, float yaw, float partialTicks, com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {}
	public abstract net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
