// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity targetMob;
	public TargetGoal(Mob m) { this.mob = m; setFlags(EnumSet.of(Flag.TARGET)); }
	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	protected boolean canAttack(LivingEntity t) { return t != null && t != mob && mob.canAttack(t) && mob.distanceTo(t) <= getFollowDistance(); }
	public boolean canContinueToUse() {
		var t = mob.getTarget() != null ? mob.getTarget() : targetMob;
		if (canAttack(t)) mob.setTarget(t);
		return canAttack(t);
	}
	public void stop() { mob.setTarget(targetMob = null); }
}
