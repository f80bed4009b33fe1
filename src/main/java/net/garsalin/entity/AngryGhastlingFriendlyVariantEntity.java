/*
 * Defines a flying ghastling that gives no experience and has no target goals: its only goals are
 * a slow random stroll and looking around. It keeps three synced integers, a despawn timer and two
 * speed values, which are saved to and restored from NBT and are not read anywhere else in this
 * class. AngryGhastlingFriendlyVariantOnEntityTickUpdateProcedure runs on every base tick and
 * receives this entity. Like the other ghastlings, it flies with gravity forced off and takes no
 * fall damage.
 */
package net.garsalin.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.garsalin.procedures.AngryGhastlingFriendlyVariantOnEntityTickUpdateProcedure;

public class AngryGhastlingFriendlyVariantEntity extends Monster {
	/**
	 * All three values start at 0 and are saved under their names prefixed with "Data".
	 */
	public static final EntityDataAccessor<Integer> DATA_despawn_timer = SynchedEntityData.defineId(AngryGhastlingFriendlyVariantEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_speed_mul = SynchedEntityData.defineId(AngryGhastlingFriendlyVariantEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_speed_i = SynchedEntityData.defineId(AngryGhastlingFriendlyVariantEntity.class, EntityDataSerializers.INT);

	public AngryGhastlingFriendlyVariantEntity(EntityType<AngryGhastlingFriendlyVariantEntity> type, Level world) {
		super(type, world);
		// Killing it yields no experience.
		xpReward = 0;
		// Hovering move control, so it holds its position in the air when it is not moving.
		moveControl = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_despawn_timer, 0);
		builder.define(DATA_speed_mul, 0);
		builder.define(DATA_speed_i, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	// Targeting and attacking are done by the tick procedure.
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Speed factor 0.4 makes this stroll slower than the hostile ghastling's 1. The point is
		// chosen up to 16 blocks away on each axis.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 0.4, 20) {
			@Override
			protected Vec3 getPosition() {
				RandomSource r = getRandom();
				return new Vec3(getX() + (r.nextFloat() * 2 - 1) * 16, getY() + (r.nextFloat() * 2 - 1) * 16, getZ() + (r.nextFloat() * 2 - 1) * 16);
			}
		});
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// These key strings must match the ones in readAdditionalSaveData.
		tag.putInt("Datadespawn_timer", this.entityData.get(DATA_despawn_timer));
		tag.putInt("Dataspeed_mul", this.entityData.get(DATA_speed_mul));
		tag.putInt("Dataspeed_i", this.entityData.get(DATA_speed_i));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// A missing key leaves that value at its default of 0.
		if (tag.contains("Datadespawn_timer"))
			this.entityData.set(DATA_despawn_timer, tag.getInt("Datadespawn_timer"));
		if (tag.contains("Dataspeed_mul"))
			this.entityData.set(DATA_speed_mul, tag.getInt("Dataspeed_mul"));
		if (tag.contains("Dataspeed_i"))
			this.entityData.set(DATA_speed_i, tag.getInt("Dataspeed_i"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Passes the level, the current position and this entity to the mod tick procedure after
		// the vanilla base tick.
		AngryGhastlingFriendlyVariantOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// The argument is ignored, so gravity can never be turned back on.
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		this.setNoGravity(true);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The same values as the hostile ghastling except for a flying speed of 1 instead of 0.4,
		// so it moves faster toward a wanted position. ATTACK_DAMAGE is present, so any
		// doHurtTarget call on it has a value to read.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.4).add(Attributes.MAX_HEALTH, 10).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.FOLLOW_RANGE, 32)
				.add(Attributes.FLYING_SPEED, 1);
	}
}
