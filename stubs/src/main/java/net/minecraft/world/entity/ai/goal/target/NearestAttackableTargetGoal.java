// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	Class<T> type;
	/**
	 * mustSee is ignored; the real goal checks sight.
	 */
	public NearestAttackableTargetGoal(Mob m, Class<T> t, boolean mustSee) { super(m); this.type = t; }
	public boolean canUse() { return mob.getRandom().nextInt(10) == 0 && (targetMob = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(getFollowDistance()), this::canAttack).stream().min(Comparator.comparingDouble(mob::distanceTo)).orElse(null)) != null; }
	public void start() { mob.setTarget(targetMob); }
}
