/*
 * A flying monster with 1000 health that hovers, never despawns and takes no fall damage. Its own
 * code covers only wandering and retaliation; other behaviour lies in procedures. One procedure
 * runs once when the entity is finalised on spawn, another runs on every base tick, and a third
 * decides whether wandering is allowed. Its state is held in ten synchronised data values. Each is
 * saved under a "Data" plus name key and restored only when that key is present.
 */
package net.garsalin.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.garsalin.procedures.AngriestGhastMoveConditionForAiProcedure;
import net.garsalin.procedures.AngriestGhastOnEntityTickUpdateProcedure;
import net.garsalin.procedures.AngriestGhastOnInitialEntitySpawnProcedure;

public class AngriestGhastEntity extends Monster {
	/**
	 * defineId assigns ids in the order these fields are initialised, after ids taken by
	 * superclasses, so reordering or inserting fields shifts every id below.
	 */
	public static final EntityDataAccessor<Boolean> DATA_shooting_texture = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_shooting_timer = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_already_shot = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_battle_phase = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_phase_change_timer = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_can_move = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> DATA_crystals_id = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> DATA_idle_teleport_timer = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_teleporting = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_ghastling_spawn_timer = SynchedEntityData.defineId(AngriestGhastEntity.class, EntityDataSerializers.INT);

	public AngriestGhastEntity(EntityType<AngriestGhastEntity> type, Level world) {
		super(type, world);
		// setPersistenceRequired works together with removeWhenFarAway returning false, so
		// distance alone never removes this mob.
		xpReward = 50;
		setPersistenceRequired();
		// In FlyingMoveControl, 10 limits how far the mob turns per tick, and true lets it hover
		// in place instead of sinking when it has nowhere to go.
		moveControl = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The superclass must define its values first, since every accessor needs a default before
		// the entity is used.
		super.defineSynchedData(builder);
		builder.define(DATA_shooting_texture, false);
		builder.define(DATA_shooting_timer, 0);
		builder.define(DATA_already_shot, false);
		builder.define(DATA_battle_phase, 0);
		// These defaults apply to a new entity and stay in place for any key a loaded save lacks.
		builder.define(DATA_phase_change_timer, 800);
		builder.define(DATA_can_move, true);
		builder.define(DATA_crystals_id, "");
		builder.define(DATA_idle_teleport_timer, 200);
		builder.define(DATA_teleporting, false);
		builder.define(DATA_ghastling_spawn_timer, 400);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Flying navigation plans paths through the air instead of along the ground.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The stroll goal has priority 1, speed modifier 1 and an interval of 20 between chances
		// to start.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1, 20) {
			@Override
			public boolean canUse() {
				return super.canUse() && AngriestGhastMoveConditionForAiProcedure.execute(AngriestGhastEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				// The move condition is checked while the goal runs as well as when it starts, so
				// a stroll in progress stops as soon as the condition fails.
				return super.canContinueToUse() && AngriestGhastMoveConditionForAiProcedure.execute(AngriestGhastEntity.this);
			}

			@Override
			protected Vec3 getPosition() {
				RandomSource r = getRandom();
				// Each axis gets an independent offset in [-16, 16) from the current spot, so a
				// nextFloat of 0.75 moves that axis 8 blocks forward and 0.25 moves it 8 back.
				// Vertical targets can be above or below.
				return new Vec3(getX() + (r.nextFloat() * 2 - 1) * 16, getY() + (r.nextFloat() * 2 - 1) * 16, getZ() + (r.nextFloat() * 2 - 1) * 16);
			}
		});
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		// HurtByTargetGoal is the only target goal registered here, so from these goals the mob
		// targets only whatever hurts it.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// Vanilla spawn setup runs first, so the procedure sees a fully initialised mob. The group
		// data from super is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		AngriestGhastOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		// Returning false means no fall damage is applied.
		return false;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		// The keys must match those read in readAdditionalSaveData, or saved state would come back
		// as defaults.
		super.addAdditionalSaveData(tag);
		tag.putBoolean("Datashooting_texture", this.entityData.get(DATA_shooting_texture));
		tag.putInt("Datashooting_timer", this.entityData.get(DATA_shooting_timer));
		tag.putBoolean("Dataalready_shot", this.entityData.get(DATA_already_shot));
		tag.putInt("Databattle_phase", this.entityData.get(DATA_battle_phase));
		tag.putInt("Dataphase_change_timer", this.entityData.get(DATA_phase_change_timer));
		tag.putBoolean("Datacan_move", this.entityData.get(DATA_can_move));
		tag.putString("Datacrystals_id", this.entityData.get(DATA_crystals_id));
		tag.putInt("Dataidle_teleport_timer", this.entityData.get(DATA_idle_teleport_timer));
		tag.putBoolean("Datateleporting", this.entityData.get(DATA_teleporting));
		tag.putInt("Dataghastling_spawn_timer", this.entityData.get(DATA_ghastling_spawn_timer));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// With a key missing, the default stays; a save without "Dataghastling_spawn_timer" loads
		// with 400.
		if (tag.contains("Datashooting_texture"))
			this.entityData.set(DATA_shooting_texture, tag.getBoolean("Datashooting_texture"));
		if (tag.contains("Datashooting_timer"))
			this.entityData.set(DATA_shooting_timer, tag.getInt("Datashooting_timer"));
		if (tag.contains("Dataalready_shot"))
			this.entityData.set(DATA_already_shot, tag.getBoolean("Dataalready_shot"));
		if (tag.contains("Databattle_phase"))
			this.entityData.set(DATA_battle_phase, tag.getInt("Databattle_phase"));
		if (tag.contains("Dataphase_change_timer"))
			this.entityData.set(DATA_phase_change_timer, tag.getInt("Dataphase_change_timer"));
		if (tag.contains("Datacan_move"))
			this.entityData.set(DATA_can_move, tag.getBoolean("Datacan_move"));
		if (tag.contains("Datacrystals_id"))
			this.entityData.set(DATA_crystals_id, tag.getString("Datacrystals_id"));
		if (tag.contains("Dataidle_teleport_timer"))
			this.entityData.set(DATA_idle_teleport_timer, tag.getInt("Dataidle_teleport_timer"));
		if (tag.contains("Datateleporting"))
			this.entityData.set(DATA_teleporting, tag.getBoolean("Datateleporting"));
		if (tag.contains("Dataghastling_spawn_timer"))
			this.entityData.set(DATA_ghastling_spawn_timer, tag.getInt("Dataghastling_spawn_timer"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on client and server alike, so the procedure receives both kinds of level.
		// It runs after the vanilla base tick each time.
		AngriestGhastOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// The argument is ignored, so any call, including one from game code, leaves gravity off.
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Reapplied after each AI step, which keeps gravity off even if super.aiStep changed the
		// flag.
		this.setNoGravity(true);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Knockback resistance 1 cancels knockback entirely, and a follow range of 64 lets it
		// track targets up to 64 blocks away. Flight uses FLYING_SPEED 0.3 alongside the 0.3
		// movement speed.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 1000).add(Attributes.ARMOR, 4).add(Attributes.FOLLOW_RANGE, 64)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1).add(Attributes.FLYING_SPEED, 0.3);
	}
}
