// Host stand-in.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class FlyingMoveControl extends MoveControl {
	boolean hovers;
	/**
	 * maxTurn is ignored in this stub.
	 */
	public FlyingMoveControl(Mob m, int maxTurn, boolean h) { super(m); hovers = h; }
	public void tick() {
		if (wanted || !hovers) mob.setNoGravity(wanted);
		move(true, Attributes.FLYING_SPEED);
	}
}
