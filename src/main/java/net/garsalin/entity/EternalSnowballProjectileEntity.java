/*
 * A thrown item projectile that hands its hits to mod procedures. When it strikes an entity, the
 * living-entity procedure runs only if that entity is living. When it strikes a block, the block
 * procedure runs and receives the projectile itself.
 */
package net.garsalin.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.garsalin.init.GarsaLinModItems;
import net.garsalin.procedures.EternalSnowballProjectileProjectileHitsBlockProcedure;
import net.garsalin.procedures.EternalSnowballProjectileProjectileHitsLivingEntityProcedure;

public class EternalSnowballProjectileEntity extends ThrowableItemProjectile {
	/**
	 * Used by the entity type factory when the projectile is created without a thrower, for
	 * example when it is loaded from a save.
	 */
	public EternalSnowballProjectileEntity(EntityType<? extends EternalSnowballProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when thrown: the shooter becomes the owner, and the projectile starts near the
	 * shooter's eyes.
	 */
	public EternalSnowballProjectileEntity(EntityType<? extends EternalSnowballProjectileEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	protected Item getDefaultItem() {
		// The item this projectile carries when no other item has been set on it.
		return GarsaLinModItems.ETERNAL_SNOWBALL.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (result.getEntity() instanceof LivingEntity)
			EternalSnowballProjectileProjectileHitsLivingEntityProcedure.execute(level(), getX(), getY(), getZ(), result.getEntity(), this);
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		EternalSnowballProjectileProjectileHitsBlockProcedure.execute(this);
	}
}
