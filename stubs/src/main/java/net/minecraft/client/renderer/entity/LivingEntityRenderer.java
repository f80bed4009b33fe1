// Host stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected final M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; }
	public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
	public M getModel() { return model; }
	// u: the white flash; v: 3 (red) while hurt or dying, else 10
	public static int getOverlayCoords(LivingEntity entity, float u) { return (int) (u * 15) | (entity.hurtTime > 0 || entity.deathTime > 0 ? 3 : 10) << 16; }

	public void render(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
		float age = entity.tickCount + partialTicks;
		// Limb swing and head yaw are fixed at 0 and no pose rotation or scaling is applied,
		// unlike the host.
		model.setupAnim(entity, 0, 0, age, 0, entity.getXRot());
		// The white-flash amount is always 0 here.
		model.renderToBuffer(pose, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), light, getOverlayCoords(entity, 0));
		for (RenderLayer<T, M> layer : layers)
			layer.render(pose, buffers, light, entity, 0, 0, partialTicks, age, 0, entity.getXRot());
	}
}
