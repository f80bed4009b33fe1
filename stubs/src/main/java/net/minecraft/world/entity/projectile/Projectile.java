// Host stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
public abstract class Projectile extends Entity {
	Entity owner;
	protected Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
	public Entity getOwner() { return owner; }
	public void shoot(double x, double y, double z, float v, float i) { motion = new Vec3(x, y, z).normalize().add(spread(i), spread(i), spread(i)).scale(v); }
	double spread(float i) { return random.nextGaussian() * 0.0075 * i; }
	public void shootFromRotation(Entity s, float xr, float yr, float roll, float v, float i) {
		double r = Math.PI / 180;
		shoot(-Math.sin(yr * r) * Math.cos(xr * r), -Math.sin((xr + roll) * r), Math.cos(yr * r) * Math.cos(xr * r), v, i);
		Vec3 m = s.getDeltaMovement();
		motion = motion.add(m.x, s.onGround() ? 0 : m.y, m.z);
	}
	// Every quarter block along this tick's path: an entity other than the owner within 0.3 of its box, else a non-air block;
	// the first hit posts the cancellable ProjectileImpactEvent, then onHit
	protected void checkHit() {
		HitResult hit = null;
		for (int i = 1, n = (int) Math.ceil(motion.length() * 4); i <= n && hit == null; i++) {
			Vec3 p = position().add(motion.scale((double) i / n));
			var es = level.getEntitiesOfClass(Entity.class, AABB.ofSize(p, 0.6, 0.6, 0.6), e -> e != owner && e != this && e.isAlive() && e.isPickable() && !e.isSpectator());
			hit = !es.isEmpty() ? new EntityHitResult(es.get(0), p) : level.getBlockState(BlockPos.containing(p.x, p.y, p.z)).isAir() ? null : new BlockHitResult(p, BlockPos.containing(p.x, p.y, p.z));
		}
		if (hit != null && !NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit)).isCanceled()) onHit(hit);
		setPos(x + motion.x, y + motion.y, z + motion.z);
	}
	protected void onHit(HitResult r) { if (r instanceof EntityHitResult e) onHitEntity(e); if (r instanceof BlockHitResult b) onHitBlock(b); }
	protected void onHitEntity(EntityHitResult r) {}
	protected void onHitBlock(BlockHitResult r) {}
}
