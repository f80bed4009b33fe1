/*
 * Defines a small hostile flying mob that targets the nearest player or its attacker and flies
 * straight at that target's eyes. It deals a melee hit whenever its bounding box overlaps the
 * target's. One synced flag, saved to NBT, records the end-variant texture choice, and
 * AngryGhastlingOnEntityTickUpdateProcedure runs on every base tick. It flies with gravity forced
 * off, takes no fall damage, plays its own sounds and loops one animation on the client.
 */
package net.garsalin.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.garsalin.init.GarsaLinModSounds;
import net.garsalin.procedures.AngryGhastlingOnEntityTickUpdateProcedure;

public class AngryGhastlingEntity extends Monster {
	/**
	 * Synced to clients, false by default, and saved under "Dataend_variant_texture".
	 */
	public static final EntityDataAccessor<Boolean> DATA_end_variant_texture = SynchedEntityData.defineId(AngryGhastlingEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Animation state used only on the client; tick() starts it and keeps it running.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public AngryGhastlingEntity(EntityType<AngryGhastlingEntity> type, Level world) {
		super(type, world);
		xpReward = 3;
		// Max turn of 10 degrees with hovering, so it holds its height when it has no wanted
		// position.
		moveControl = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_end_variant_texture, false);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The nearest player becomes the target; mustSee is false, so a player out of line of
		// sight can still be picked.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		// Chase goal at priority 1 with the MOVE flag, so while it runs it takes over movement
		// from the stroll goal at priority 2.
		this.goalSelector.addGoal(1, new Goal() {
			{
				this.setFlags(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean canUse() {
				// Runs only while a living target exists; once the target dies or is cleared, the
				// stroll goal can run again.
				return getTarget() != null && getTarget().isAlive();
			}

			@Override
			public void tick() {
				LivingEntity target = getTarget();
				// Touching bounding boxes count as a hit. No cooldown is kept here, so the hit is
				// attempted on every tick of overlap.
				if (getBoundingBox().intersects(target.getBoundingBox())) {
					doHurtTarget(target);
				} else {
					Vec3 eyes = target.getEyePosition(1);
					// Sets the target's eye position as the wanted point at speed factor 1, so the
					// move control flies straight toward it without building a path.
					moveControl.setWantedPosition(eyes.x, eyes.y, eyes.z, 1);
				}
			}
		});
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 getPosition() {
				RandomSource r = getRandom();
				// A random point up to 16 blocks away on each axis, tried on about one idle tick
				// in 20.
				return new Vec3(getX() + (r.nextFloat() * 2 - 1) * 16, getY() + (r.nextFloat() * 2 - 1) * 16, getZ() + (r.nextFloat() * 2 - 1) * 16);
			}
		});
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		// Attackers are also taken as targets, at a lower target priority than the nearest-player
		// goal.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}

	@Override
	public SoundEvent getAmbientSound() {
		// Sounds are looked up in the mod sound registry on each call.
		return GarsaLinModSounds.ANGRY_GHASTLING_AMBIENT.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return GarsaLinModSounds.ANGRY_GHASTLING_HURT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return GarsaLinModSounds.ANGRY_GHASTLING_DEATH.get();
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("Dataend_variant_texture", this.entityData.get(DATA_end_variant_texture));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("Dataend_variant_texture"))
			this.entityData.set(DATA_end_variant_texture, tag.getBoolean("Dataend_variant_texture"));
	}

	@Override
	public void tick() {
		super.tick();
		// Animates only on the client. animateWhen(true, …) starts the state if it is stopped and
		// then leaves it running, so the animation loops from the first tick.
		if (this.level().isClientSide())
			this.animationState0.animateWhen(true, this.tickCount);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs the mod tick procedure after the vanilla base tick, passing the level, the current
		// position and this entity.
		AngryGhastlingOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// The argument is ignored and gravity stays off.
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
		// doHurtTarget in the chase goal reads ATTACK_DAMAGE, which createMobAttributes lacks, so
		// the attack depends on it being added here. The values are 10 health, 3 damage, a
		// 32-block follow range, and 0.4 walking and flying speed.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.4).add(Attributes.MAX_HEALTH, 10).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.FOLLOW_RANGE, 32)
				.add(Attributes.FLYING_SPEED, 0.4);
	}
}
