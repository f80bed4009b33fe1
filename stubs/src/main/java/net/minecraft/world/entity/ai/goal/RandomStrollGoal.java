// Host stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected int interval;
	Vec3 to;
	public RandomStrollGoal(PathfinderMob m, double s) { this(m, s, 120); }
	public RandomStrollGoal(PathfinderMob m, double s, int i) {
		this.mob = m;
		speedModifier = s;
		this.interval = i;
		setFlags(EnumSet.of(Flag.MOVE));
	}
	public boolean canUse() { return mob.getRandom().nextInt(interval) == 0 && (to = getPosition()) != null; }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() { mob.getNavigation().moveTo(to.x, to.y, to.z, speedModifier); }
	public void stop() { mob.getNavigation().stop(); }
	/**
	 * Never null here, unlike the real random-position search, which can fail and return null.
	 */
	protected Vec3 getPosition() { return mob.position().add(mob.getRandom().nextInt(21) - 10, mob.getRandom().nextInt(15) - 7, mob.getRandom().nextInt(21) - 10); }
}
