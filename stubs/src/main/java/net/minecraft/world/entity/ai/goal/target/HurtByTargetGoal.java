// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
	int timestamp;
	/**
	 * Class arguments are ignored in this stub.
	 */
	public HurtByTargetGoal(PathfinderMob m, Class<?>... t) { super(m); }
	public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(mob.getLastHurtByMob()); }
	public void start() {
		mob.setTarget(targetMob = mob.getLastHurtByMob());
		timestamp = mob.getLastHurtByMobTimestamp();
	}
}
