// Host stand-in.
package net.minecraft.world.entity;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected MoveControl moveControl = new MoveControl(this);
	protected PathNavigation navigation;
	protected int xpReward;
	LivingEntity target;
	boolean noAi;
	int ambientTime;
	protected Mob(EntityType<? extends Mob> t, Level l) {
		super(t, l);
		navigation = createNavigation(l);
		if (!l.isClientSide) registerGoals();
	}
	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level l) { return new GroundPathNavigation(this, l); }
	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
	public MoveControl getMoveControl() { return moveControl; }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	/**
	 * Does nothing here, and removeWhenFarAway still returns true.
	 */
	public void setPersistenceRequired() {}
	public boolean removeWhenFarAway(double d) { return true; }
	public void setNoAi(boolean b) { noAi = b; }
	public boolean isEffectiveAi() { return super.isEffectiveAi() && !noAi; }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType t, SpawnGroupData g) { return g; }
	/**
	 * Navigation, look and jump controls are not ticked here.
	 */
	protected void serverAiStep() {
		targetSelector.tick();
		goalSelector.tick();
		customServerAiStep();
		moveControl.tick();
	}
	protected void customServerAiStep() {}
	public boolean isWithinMeleeAttackRange(LivingEntity e) { return getBoundingBox().inflate(0.828, 0, 0.828).intersects(e.getBoundingBox()); }
	/**
	 * Only damage is dealt here, with no knockback or enchantment effects.
	 */
	public boolean doHurtTarget(Entity t) { return t.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	protected SoundEvent getAmbientSound() { return null; }
	public void baseTick() {
		super.baseTick();
		if (isAlive() && random.nextInt(1000) < ambientTime++) {
			ambientTime = -80;
			makeSound(getAmbientSound());
		}
	}
}
