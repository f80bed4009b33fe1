/*
 * Defines a large flying hostile mob whose combat state lives in seven synced data slots. The
 * slots are defined with defaults, saved to and restored from NBT under matching keys, and left
 * for AngryGhastOnEntityTickUpdateProcedure to read and change on every base tick. Movement uses a
 * flying move control and flying navigation, with gravity forced off after every AI step so it
 * hovers. Its goals only stroll and look around, and it picks a target only after being hurt. It
 * never despawns by distance, takes no fall damage and is immune to fire.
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.garsalin.procedures.AngryGhastOnEntityTickUpdateProcedure;

public class AngryGhastEntity extends Monster {
	/**
	 * Synced entity data keys: values set on the server are sent to tracking clients, so both
	 * sides read the same state. Each key needs a define call in defineSynchedData before any get
	 * or set, or the entity fails on creation.
	 */
	public static final EntityDataAccessor<Boolean> DATA_shooting_texture = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_shooting_timer = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_already_shot = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_freeze_timer = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_smash_timer = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_smash_attack = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_ghastling_spawn_timer = SynchedEntityData.defineId(AngryGhastEntity.class, EntityDataSerializers.INT);

	public AngryGhastEntity(EntityType<AngryGhastEntity> type, Level world) {
		super(type, world);
		// Experience dropped when this mob is killed.
		xpReward = 20;
		// Persistence together with removeWhenFarAway returning false keeps the ghast from being
		// removed when no player is nearby.
		setPersistenceRequired();
		// Max turn of 10 degrees per tick; hoversInPlace true keeps gravity off while the mob has
		// no wanted position, so it stays in the air.
		moveControl = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_shooting_texture, false);
		builder.define(DATA_shooting_timer, 0);
		builder.define(DATA_already_shot, false);
		builder.define(DATA_freeze_timer, 0);
		builder.define(DATA_smash_timer, 0);
		builder.define(DATA_smash_attack, false);
		// Unlike the other counters, which start at 0, and the flags, which start false, this one
		// starts at 400.
		builder.define(DATA_ghastling_spawn_timer, 400);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Flying navigation plans paths through the air instead of along the ground, matching the
		// flying move control.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// No charge goal: the tick procedure keeps the ghast above and away from its target.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 getPosition() {
				RandomSource r = getRandom();
				// Picks a point up to 16 blocks away on each axis: nextFloat()*2-1 lies in [-1,1),
				// so a draw of 0.75 gives 0.5*16 = +8 blocks. The interval of 20 means the stroll
				// starts on roughly one tick in 20 while idle.
				return new Vec3(getX() + (r.nextFloat() * 2 - 1) * 16, getY() + (r.nextFloat() * 2 - 1) * 16, getZ() + (r.nextFloat() * 2 - 1) * 16);
			}
		});
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		// Targets only whoever hurt it; no goal here picks the nearest player.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		// No fall damage is applied, and checkFallDamage below is emptied, so fall distance never
		// turns into damage.
		return false;
	}

	@Override
	public boolean fireImmune() {
		return true;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Each key is the data name prefixed with "Data", and readAdditionalSaveData must use the
		// same strings or the values reset to their defaults on reload.
		tag.putBoolean("Datashooting_texture", this.entityData.get(DATA_shooting_texture));
		tag.putInt("Datashooting_timer", this.entityData.get(DATA_shooting_timer));
		tag.putBoolean("Dataalready_shot", this.entityData.get(DATA_already_shot));
		tag.putInt("Datafreeze_timer", this.entityData.get(DATA_freeze_timer));
		tag.putInt("Datasmash_timer", this.entityData.get(DATA_smash_timer));
		tag.putBoolean("Datasmash_attack", this.entityData.get(DATA_smash_attack));
		tag.putInt("Dataghastling_spawn_timer", this.entityData.get(DATA_ghastling_spawn_timer));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// Each value is read only when its key is present, so a tag that lacks a key leaves that
		// value at its default from defineSynchedData.
		if (tag.contains("Datashooting_texture"))
			this.entityData.set(DATA_shooting_texture, tag.getBoolean("Datashooting_texture"));
		if (tag.contains("Datashooting_timer"))
			this.entityData.set(DATA_shooting_timer, tag.getInt("Datashooting_timer"));
		if (tag.contains("Dataalready_shot"))
			this.entityData.set(DATA_already_shot, tag.getBoolean("Dataalready_shot"));
		if (tag.contains("Datafreeze_timer"))
			this.entityData.set(DATA_freeze_timer, tag.getInt("Datafreeze_timer"));
		if (tag.contains("Datasmash_timer"))
			this.entityData.set(DATA_smash_timer, tag.getInt("Datasmash_timer"));
		if (tag.contains("Datasmash_attack"))
			this.entityData.set(DATA_smash_attack, tag.getBoolean("Datasmash_attack"));
		if (tag.contains("Dataghastling_spawn_timer"))
			this.entityData.set(DATA_ghastling_spawn_timer, tag.getInt("Dataghastling_spawn_timer"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the vanilla base tick on both logical sides and passes the level, the current
		// position and this entity to the mod's tick procedure.
		AngryGhastOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Left empty so that landing never processes fall distance or plays fall effects.
	 */
	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// Ignores the argument and always passes true, so no caller can turn gravity back on.
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Repeats the gravity lock after the base AI step, which together with the hovering move
		// control keeps the mob airborne.
		this.setNoGravity(true);
	}

	/**
	 * Registers no spawn placement for this type; GarsaLinModEntities calls it from its mod-bus
	 * handler.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes, then adds 300 health, 2 armour, a 64-block follow
		// range, full knockback resistance (1), and 0.3 walking and flying speed.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 300).add(Attributes.ARMOR, 2).add(Attributes.FOLLOW_RANGE, 64)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1).add(Attributes.FLYING_SPEED, 0.3);
	}
}
