// Host stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> t, Level l) { super(t, l); }
	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> t, LivingEntity shooter, Level l) {
		this(t, l);
		setPos(shooter.getX(), shooter.getEyePosition().y - 0.1, shooter.getZ());
		owner = shooter;
	}
	protected abstract Item getDefaultItem();
	/**
	 * Always a fresh default-item stack; the real one returns the stored item.
	 */
	public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
	// Hits and moves, then drag 0.99 and gravity 0.03
	public void tick() {
		super.tick();
		checkHit();
		motion = motion.scale(0.99).add(0, isNoGravity() ? 0 : -0.03, 0);
	}
}
