/*
 * Defines a flying, persistent monster that acts as a boss, with much of its combat state kept in
 * synchronised entity data and handed each tick to an external procedure. The synced values get
 * their defaults in defineSynchedData. They are written to NBT and read back under "Data"-prefixed
 * keys, and they reach AngrierGhastOnentityTickUpdateProcedure from baseTick along with the world
 * and the mob's position. Movement comes from a flying move control plus a custom charge goal, a
 * random 3D stroll and a hurt-by retaliation target goal. A server boss bar shows health to each
 * player tracking the mob, and many damage types are refused outright.
 */
package net.garsalin.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.garsalin.procedures.AngrierGhastEntityDiesProcedure;
import net.garsalin.procedures.AngrierGhastOnentityTickUpdateProcedure;

public class AngrierGhastEntity extends Monster {
	/**
	 * Each accessor is registered against this class, so the ids follow declaration order and must
	 * match on client and server. Values changed on the server are sent to tracking clients.
	 */
	public static final EntityDataAccessor<Boolean> DATA_shooting_texture = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_shooting_timer = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_already_shot = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_shooting_phase = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_smoking = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_phase_change_timer = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_battle_phase = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_targetting_for_assault = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_assaulting = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_assault_timer = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_assault_delay = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_active_delay = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_reset_delay = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_active_reset_delay = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_netherfish_timer = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_living_sound_timer = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_smoking_sound = SynchedEntityData.defineId(AngrierGhastEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Drives the client-side animation and is started in tick only on the client.
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * A pink progress-style boss bar whose title is taken from the display name when the entity is
	 * constructed.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

	public AngrierGhastEntity(EntityType<AngrierGhastEntity> type, Level world) {
		super(type, world);
		xpReward = 38;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps the mob from despawning.
		setPersistenceRequired();
		// Turns at most 10 degrees per step. The true flag means the control never switches
		// gravity back on when it has no wanted position.
		moveControl = new FlyingMoveControl(this, 10, true);
		// Recomputes the bounding box so the 3.9 scale from getDefaultDimensions applies at once.
		refreshDimensions();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_shooting_texture, false);
		builder.define(DATA_shooting_timer, 0);
		builder.define(DATA_already_shot, false);
		builder.define(DATA_shooting_phase, 1);
		builder.define(DATA_smoking, false);
		builder.define(DATA_phase_change_timer, 800);
		builder.define(DATA_battle_phase, 2);
		builder.define(DATA_targetting_for_assault, false);
		builder.define(DATA_assaulting, false);
		builder.define(DATA_assault_timer, 80);
		builder.define(DATA_assault_delay, 90);
		builder.define(DATA_active_delay, false);
		builder.define(DATA_reset_delay, 40);
		builder.define(DATA_active_reset_delay, false);
		builder.define(DATA_netherfish_timer, 300);
		builder.define(DATA_living_sound_timer, 0);
		builder.define(DATA_smoking_sound, false);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Charge goal at priority 1. Because of the MOVE flag, it and the stroll goal, which also
		// claims MOVE, never steer at the same time, and this one wins on priority.
		this.goalSelector.addGoal(1, new Goal() {{
			this.setFlags(EnumSet.of(Goal.Flag.MOVE));
		}

			@Override
			public boolean canUse() {
				// Starts only when there is a target and the move control is idle, so it doesn't
				// overwrite a movement already under way.
				if (AngrierGhastEntity.this.getTarget() != null && !AngrierGhastEntity.this.getMoveControl().hasWanted())
					return true;
				return false;
			}

			@Override
			public boolean canContinueToUse() {
				// Stops once the move control reaches its wanted position (hasWanted turns false)
				// or the target dies or is cleared. canUse can then restart it on a later tick and
				// aim afresh.
				return AngrierGhastEntity.this.getMoveControl().hasWanted() && AngrierGhastEntity.this.getTarget() != null && AngrierGhastEntity.this.getTarget().isAlive();
			}

			@Override
			public void start() {
				LivingEntity target = AngrierGhastEntity.this.getTarget();
				Vec3 targetEyePos = target.getEyePosition(1);
				// While airborne, the speed modifier 0.1 is multiplied by the FLYING_SPEED
				// attribute of 10, which gives an effective speed of 1.0.
				AngrierGhastEntity.this.moveControl.setWantedPosition(targetEyePos.x, targetEyePos.y, targetEyePos.z, 0.1);
			}

			@Override
			public void tick() {
				LivingEntity target = AngrierGhastEntity.this.getTarget();
				// Damage happens only when the two bounding boxes overlap, with no reach distance.
				// Since ATTACK_DAMAGE is set to 0 below, the contact hit starts from zero base
				// damage.
				if (AngrierGhastEntity.this.getBoundingBox().intersects(target.getBoundingBox())) {
					AngrierGhastEntity.this.doHurtTarget(target);
				} else {
					double distance = AngrierGhastEntity.this.distanceToSqr(target);
					// A squared distance below 64 means the target is within 8 blocks, and only
					// then is the aim refreshed each tick. A farther target keeps the eye position
					// chosen in start until the goal ends.
					if (distance < 64) {
						Vec3 targetEyePos = target.getEyePosition(1);
						AngrierGhastEntity.this.moveControl.setWantedPosition(targetEyePos.x, targetEyePos.y, targetEyePos.z, 0.1);
					}
				}
			}
		});
		// Strolls at speed 0.1 with interval 20, so when idle a new random destination is tried on
		// about one tick in twenty.
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.1, 20) {
			@Override
			protected Vec3 getPosition() {
				RandomSource random = AngrierGhastEntity.this.getRandom();
				// Each axis gets an offset in [-16, 16). For example, nextFloat 0.75 gives (1.5 -
				// 1) * 16 = 8 blocks. The vertical axis is randomised as well, so wandering is
				// three-dimensional and is not checked against terrain here.
				double dir_x = AngrierGhastEntity.this.getX() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_y = AngrierGhastEntity.this.getY() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_z = AngrierGhastEntity.this.getZ() + ((random.nextFloat() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		// This is the only target-selecting goal registered here, so the mob picks a target in
		// response to being hurt.
		this.targetSelector.addGoal(4, new HurtByTargetGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Each refused type returns false before super.hurt, so that hit costs no health, plays no
		// hurt effect and records no attacker for HurtByTargetGoal.
		if (source.is(DamageTypes.IN_FIRE))
			return false;
		// Potion damage is blocked by its carrier (thrown potions and effect clouds) and also by
		// the NeoForge poison damage type.
		if (source.getDirectEntity() instanceof ThrownPotion || source.getDirectEntity() instanceof AreaEffectCloud || source.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
			return false;
		if (source.is(DamageTypes.DROWN))
			return false;
		if (source.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		// ignoreExplosion below also stops explosions from pushing the mob.
		if (source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (source.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (source.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (source.is(DamageTypes.WITHER) || source.is(DamageTypes.WITHER_SKULL))
			return false;
		return super.hurt(source, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		// Returning true makes explosions skip this entity entirely, including knockback.
		return true;
	}

	@Override
	public boolean fireImmune() {
		// Fire immunity also blocks other fire-tagged damage such as lava and burning, beyond the
		// single IN_FIRE check in hurt.
		return true;
	}

	@Override
	public void die(DamageSource source) {
		// The death procedure runs after vanilla death handling and receives the final position.
		super.die(source);
		AngrierGhastEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Each key is the field name prefixed with "Data". Renaming a key stops existing saves
		// from loading that value, which then falls back to its default.
		tag.putBoolean("Datashooting_texture", this.entityData.get(DATA_shooting_texture));
		tag.putInt("Datashooting_timer", this.entityData.get(DATA_shooting_timer));
		tag.putBoolean("Dataalready_shot", this.entityData.get(DATA_already_shot));
		tag.putInt("Datashooting_phase", this.entityData.get(DATA_shooting_phase));
		tag.putBoolean("Datasmoking", this.entityData.get(DATA_smoking));
		tag.putInt("Dataphase_change_timer", this.entityData.get(DATA_phase_change_timer));
		tag.putInt("Databattle_phase", this.entityData.get(DATA_battle_phase));
		tag.putBoolean("Datatargetting_for_assault", this.entityData.get(DATA_targetting_for_assault));
		tag.putBoolean("Dataassaulting", this.entityData.get(DATA_assaulting));
		tag.putInt("Dataassault_timer", this.entityData.get(DATA_assault_timer));
		tag.putInt("Dataassault_delay", this.entityData.get(DATA_assault_delay));
		tag.putBoolean("Dataactive_delay", this.entityData.get(DATA_active_delay));
		tag.putInt("Datareset_delay", this.entityData.get(DATA_reset_delay));
		tag.putBoolean("Dataactive_reset_delay", this.entityData.get(DATA_active_reset_delay));
		tag.putInt("Datanetherfish_timer", this.entityData.get(DATA_netherfish_timer));
		tag.putInt("Dataliving_sound_timer", this.entityData.get(DATA_living_sound_timer));
		tag.putBoolean("Datasmoking_sound", this.entityData.get(DATA_smoking_sound));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// Each value is set only if its key exists, so saves that lack a key keep the default from
		// defineSynchedData.
		if (tag.contains("Datashooting_texture"))
			this.entityData.set(DATA_shooting_texture, tag.getBoolean("Datashooting_texture"));
		if (tag.contains("Datashooting_timer"))
			this.entityData.set(DATA_shooting_timer, tag.getInt("Datashooting_timer"));
		if (tag.contains("Dataalready_shot"))
			this.entityData.set(DATA_already_shot, tag.getBoolean("Dataalready_shot"));
		if (tag.contains("Datashooting_phase"))
			this.entityData.set(DATA_shooting_phase, tag.getInt("Datashooting_phase"));
		if (tag.contains("Datasmoking"))
			this.entityData.set(DATA_smoking, tag.getBoolean("Datasmoking"));
		if (tag.contains("Dataphase_change_timer"))
			this.entityData.set(DATA_phase_change_timer, tag.getInt("Dataphase_change_timer"));
		if (tag.contains("Databattle_phase"))
			this.entityData.set(DATA_battle_phase, tag.getInt("Databattle_phase"));
		if (tag.contains("Datatargetting_for_assault"))
			this.entityData.set(DATA_targetting_for_assault, tag.getBoolean("Datatargetting_for_assault"));
		if (tag.contains("Dataassaulting"))
			this.entityData.set(DATA_assaulting, tag.getBoolean("Dataassaulting"));
		if (tag.contains("Dataassault_timer"))
			this.entityData.set(DATA_assault_timer, tag.getInt("Dataassault_timer"));
		if (tag.contains("Dataassault_delay"))
			this.entityData.set(DATA_assault_delay, tag.getInt("Dataassault_delay"));
		if (tag.contains("Dataactive_delay"))
			this.entityData.set(DATA_active_delay, tag.getBoolean("Dataactive_delay"));
		if (tag.contains("Datareset_delay"))
			this.entityData.set(DATA_reset_delay, tag.getInt("Datareset_delay"));
		if (tag.contains("Dataactive_reset_delay"))
			this.entityData.set(DATA_active_reset_delay, tag.getBoolean("Dataactive_reset_delay"));
		if (tag.contains("Datanetherfish_timer"))
			this.entityData.set(DATA_netherfish_timer, tag.getInt("Datanetherfish_timer"));
		if (tag.contains("Dataliving_sound_timer"))
			this.entityData.set(DATA_living_sound_timer, tag.getInt("Dataliving_sound_timer"));
		if (tag.contains("Datasmoking_sound"))
			this.entityData.set(DATA_smoking_sound, tag.getBoolean("Datasmoking_sound"));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide())
			this.animationState0.animateWhen(true, this.tickCount);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on both logical sides, so the procedure is called on client and server
		// every tick, after the vanilla base update.
		AngrierGhastOnentityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// Adding here and removing in stopSeenByPlayer keeps the bar's player set equal to the set
		// of players tracking the mob.
		this.bossInfo.addPlayer(player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		this.bossInfo.removePlayer(player);
	}

	@Override
	public void customServerAiStep() {
		super.customServerAiStep();
		// Progress is health divided by max health; for example, 307.5 / 615 = 0.5 fills half the
		// bar. The update runs only in server AI steps.
		this.bossInfo.setProgress(this.getHealth() / this.getMaxHealth());
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Scales the type's base size by 3.9 in every pose, so a 1 x 1 type becomes 3.9 x 3.9.
		return super.getDefaultDimensions(pose).scale(3.9f);
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// The argument is ignored, so no caller can turn gravity back on, and aiStep reasserts it
		// each step as well.
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		this.setNoGravity(true);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * FlyingMoveControl uses MOVEMENT_SPEED on the ground and FLYING_SPEED in the air. Knockback
	 * resistance is a ranged attribute capped at 1, so 15 acts as full resistance. FOLLOW_RANGE 22
	 * limits how far a target is tracked.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 10);
		builder = builder.add(Attributes.MAX_HEALTH, 615);
		builder = builder.add(Attributes.ARMOR, 1.2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 22);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 15);
		builder = builder.add(Attributes.FLYING_SPEED, 10);
		return builder;
	}
}
