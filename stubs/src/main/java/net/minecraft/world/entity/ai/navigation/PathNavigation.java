// Host stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class PathNavigation {
	protected final Mob mob;
	int start = -1;
	public PathNavigation(Mob m, Level l) { this.mob = m; }
	/**
	 * Always true here; real navigation fails when no path exists.
	 */
	public boolean moveTo(double x, double y, double z, double s) {
		mob.getMoveControl().setWantedPosition(x, y, z, s);
		start = mob.tickCount;
		return true;
	}
	public boolean moveTo(Entity e, double s) { return moveTo(e.getX(), e.getY(), e.getZ(), s); }
	public boolean isDone() { return start < 0 || !mob.getMoveControl().hasWanted() || mob.tickCount - start > 200; }
	public void stop() {
		if (start >= 0) mob.getMoveControl().setWantedPosition(mob.getX(), mob.getY(), mob.getZ(), 0);
		start = -1;
	}
}
