// Host stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	public final java.util.Map<EntityType<?>, EntityRenderer<?>> renderers = new java.util.HashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.getType()); }
}
