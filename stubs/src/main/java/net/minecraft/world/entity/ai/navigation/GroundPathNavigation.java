// Host stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob m, Level l) { super(m, l); }
}
