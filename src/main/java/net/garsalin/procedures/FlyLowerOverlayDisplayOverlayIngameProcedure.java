/*
 * Returns the player attachment's AG_is_too_high flag, or false for a null entity.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.network.GarsaLinModVariables;

public class FlyLowerOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The comparison with true is just the flag itself; any other state falls through to
		// false.
		if ((entity.getData(GarsaLinModVariables.PLAYER_VARIABLES)).AG_is_too_high == true) {
			return true;
		}
		return false;
	}
}
