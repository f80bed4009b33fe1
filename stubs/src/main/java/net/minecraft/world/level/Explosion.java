// Host stand-in.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;
public record Explosion(Entity getDirectSourceEntity, Vec3 center, float radius) {
	public LivingEntity getIndirectSourceEntity() { return getDirectSourceEntity instanceof Projectile p && p.getOwner() instanceof LivingEntity o ? o : getDirectSourceEntity instanceof LivingEntity l ? l : null; }
}
