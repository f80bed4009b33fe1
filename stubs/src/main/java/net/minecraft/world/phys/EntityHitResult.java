// Host stand-in.
package net.minecraft.world.phys;
import net.minecraft.world.entity.*;
public class EntityHitResult extends HitResult {
	Entity entity;
	public EntityHitResult(Entity e, Vec3 l) { super(l); this.entity = e; }
	public Entity getEntity() { return entity; }
}
