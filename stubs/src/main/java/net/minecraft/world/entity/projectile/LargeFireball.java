// Host stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class LargeFireball extends Projectile {
	int explosionPower = 1;
	public LargeFireball(EntityType<? extends LargeFireball> t, Level l) { super(t, l); }
	public LargeFireball(Level l, LivingEntity o, Vec3 m, int e) {
		this(EntityType.FIREBALL, l);
		moveTo(o.getX(), o.getY(), o.getZ(), o.getYRot(), o.getXRot());
		this.owner = o;
		motion = m.normalize().scale(0.1);
		this.explosionPower = e;
	}
	public void tick() { super.tick(); checkHit(); motion = motion.add(motion.normalize().scale(0.1)).scale(0.95); }
	protected void onHit(HitResult r) { super.onHit(r); level.explode(this, x, y, z, explosionPower, Level.ExplosionInteraction.MOB); discard(); }
	protected void onHitEntity(EntityHitResult r) { r.getEntity().hurt(damageSources().fireball(this, owner), 6); }
}
