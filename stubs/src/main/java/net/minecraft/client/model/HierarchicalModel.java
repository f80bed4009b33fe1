// Host stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;

public abstract class HierarchicalModel<E extends net.minecraft.world.entity.Entity> extends EntityModel<E> {
	public abstract ModelPart root();
	public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) { root().render(pose, buffer, light, overlay, color); }
	public java.util.Optional<ModelPart> getAnyDescendantWithName(String name) { return root().getAllParts().filter(p -> p.hasChild(name)).findFirst().map(p -> p.getChild(name)); }

	protected void animate(net.minecraft.world.entity.AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
		state.updateTime(ageInTicks, speed);
		if (state.isStarted())
			KeyframeAnimations.animate(this, animation, state.getAccumulatedTime());
	}
}
