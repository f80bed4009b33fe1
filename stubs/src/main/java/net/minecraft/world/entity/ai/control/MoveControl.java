// Host stand-in.
package net.minecraft.world.entity.ai.control;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;
// Speeds the mob toward the wanted point by speedModifier * speed attribute * 0.1 a tick, until within 0.5 blocks
public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	boolean wanted;
	public MoveControl(Mob m) { this.mob = m; }
	public boolean hasWanted() { return wanted; }
	public void setWantedPosition(double x, double y, double z, double s) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = s; wanted = true; }
	public void tick() { move(false, Attributes.MOVEMENT_SPEED); }
	void move(boolean f, Holder<Attribute> s) {
		var d = new Vec3(wantedX - mob.getX(), f ? wantedY - mob.getY() : 0, wantedZ - mob.getZ());
		if (wanted &= d.length() >= 0.5) {
			mob.setDeltaMovement(mob.getDeltaMovement().add(d.normalize().scale(speedModifier * mob.getAttributeValue(s) * 0.1)));
			mob.setYRot((float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90);
		}
	}
}
