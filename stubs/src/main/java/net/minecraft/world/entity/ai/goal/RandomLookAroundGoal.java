// Host stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class RandomLookAroundGoal extends Goal {
	Mob mob;
	int time;
	public RandomLookAroundGoal(Mob m) { this.mob = m; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f; }
	public boolean canContinueToUse() { return time >= 0; }
	/**
	 * Sets yaw directly; real goal uses look control.
	 */
	public void start() { mob.setYRot(mob.getRandom().nextFloat() * 360); time = 20 + mob.getRandom().nextInt(20); }
	public void tick() { time--; }
}
