// Host stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
public class ProjectileImpactEvent extends Event implements ICancellableEvent {
	Projectile projectile;
	HitResult ray;
	public ProjectileImpactEvent(Projectile p, HitResult r) { projectile = p; ray = r; }
	public Entity getEntity() { return projectile; }
	public HitResult getRayTraceResult() { return ray; }
}
