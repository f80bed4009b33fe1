// Host stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	double speed;
	int cooldown;
	/**
	 * The boolean argument is ignored here; the real goal uses it.
	 */
	public MeleeAttackGoal(PathfinderMob m, double s, boolean f) { this.mob = m; this.speed = s; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean canUse() { return mob.getTarget() != null && mob.canAttack(mob.getTarget()); }
	public void start() { cooldown = 0; }
	public void stop() { mob.getNavigation().stop(); }
	public void tick() {
		var t = mob.getTarget();
		mob.getNavigation().moveTo(t, speed);
		if (--cooldown <= 0 && mob.isWithinMeleeAttackRange(t)) {
			cooldown = 20;
			mob.doHurtTarget(t);
		}
	}
}
