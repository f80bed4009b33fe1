// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
	static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
	AttributeSupplier attributes;
	Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	LivingEntity lastHurtByMob;
	int lastHurtByMobTime;
	float lastHurt;
	public int hurtTime, deathTime, invulnerableTime;
	protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) {
		super(t, l);
		attributes = DefaultAttributes.getSupplier(t);
		setHealth(getMaxHealth());
	}
	protected void defineSynchedData(SynchedEntityData.Builder b) { b.define(HEALTH, 1f); }
	public void addAdditionalSaveData(CompoundTag t) { t.putFloat("Health", getHealth()); }
	public void readAdditionalSaveData(CompoundTag t) { if (t.contains("Health")) setHealth(t.getFloat("Health")); }
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR); }
	/**
	 * Only base values plus Strength's 3 per level count here; other attribute modifiers are not
	 * applied.
	 */
	public double getAttributeValue(Holder<Attribute> a) { return attributes.getBaseValue(a) + (a == Attributes.ATTACK_DAMAGE && hasEffect(MobEffects.DAMAGE_BOOST) ? 3 * getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() + 3 : 0); }
	public float getHealth() { return entityData.get(HEALTH); }
	public void setHealth(float h) { entityData.set(HEALTH, Math.max(0, Math.min(h, getMaxHealth()))); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float a) { setHealth(getHealth() > 0 ? getHealth() + a : 0); }
	public boolean isDeadOrDying() { return getHealth() <= 0; }
	public boolean isAlive() { return !removed && getHealth() > 0; }
	public boolean isPickable() { return !removed; }
	public boolean canBeSeenAsEnemy() { return isAlive() && !isSpectator(); }
	public boolean canAttack(LivingEntity t) { return t.canBeSeenAsEnemy(); }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTime; }
	public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e); }
	public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e); }
	public boolean addEffect(MobEffectInstance e) {
		var o = getEffect(e.getEffect());
		boolean take = o == null || e.getAmplifier() > o.getAmplifier() || e.getAmplifier() == o.getAmplifier() && e.getDuration() > o.getDuration();
		if (take) effects.put(e.getEffect(), e);
		return take;
	}
	// Vanilla order: invulnerability, the cancellable LivingIncomingDamageEvent, the 20-tick window (past 10 ticks only
	// the excess over the last hit lands), last attacker, hurt or death sound, death
	public boolean hurt(DamageSource s, float amount) {
		if (isInvulnerableTo(s) || level.isClientSide || isDeadOrDying()) return false;
		var ev = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, s, amount));
		amount = Math.max(0, ev.getAmount());
		boolean fresh = invulnerableTime <= 10;
		if (ev.isCanceled() || !fresh && amount <= lastHurt) return false;
		actuallyHurt(s, fresh ? amount : amount - lastHurt);
		lastHurt = amount;
		if (fresh) {
			invulnerableTime = 20;
			hurtTime = 10;
			makeSound(isDeadOrDying() ? getDeathSound() : getHurtSound(s));
		}
		if (s.getEntity() instanceof LivingEntity a) {
			lastHurtByMob = a;
			lastHurtByMobTime = tickCount;
		}
		if (isDeadOrDying()) die(s);
		return true;
	}
	/**
	 * Takes the full amount here, with no armor, resistance or absorption reduction.
	 */
	protected void actuallyHurt(DamageSource s, float a) { setHealth(getHealth() - a); }
	protected SoundEvent getHurtSound(DamageSource s) { return SoundEvents.GENERIC_HURT; }
	protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
	/**
	 * Does nothing here, so no death event is posted and no loot is dropped.
	 */
	public void die(DamageSource s) {}
	public void baseTick() {
		super.baseTick();
		hurtTime = Math.max(0, hurtTime - 1);
		invulnerableTime = Math.max(0, invulnerableTime - 1);
		removed |= isDeadOrDying() && ++deathTime >= 20;
		effects.values().removeIf(e -> !e.tick());
	}
	public void tick() {
		super.tick();
		if (!removed) aiStep();
	}
	public boolean isEffectiveAi() { return !level.isClientSide && !isDeadOrDying(); }
	protected void serverAiStep() {}
	public void aiStep() {
		if (isEffectiveAi()) {
			serverAiStep();
			travel(Vec3.ZERO);
		}
		frozenTicks = Math.max(0, frozenTicks - 2);
	}
	/**
	 * The input vector and movement speed are ignored here, so an entity moves only by its current
	 * motion.
	 */
	public void travel(Vec3 i) {
		move(motion);
		double f = onGround ? 0.546 : 0.91;
		motion = new Vec3(motion.x * f, (motion.y - (isNoGravity() ? 0 : 0.08)) * 0.98, motion.z * f);
	}
}
