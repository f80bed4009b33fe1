/*
 * For each player inside a cube whose side is the shared angriest-ghast keep-target range, centred
 * on the given point, records in the player's synced variables whether the player is more than 20
 * blocks below or above that point.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.garsalin.network.GarsaLinModVariables;

public class AngriestGhastCanFlyPlayersProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		double r = GarsaLinModVariables.angriest_ghast_range_after_already_targetted;
		for (Player entityiterator : world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), r, r, r), e -> true)) {
			GarsaLinModVariables.PlayerVariables _vars = entityiterator.getData(GarsaLinModVariables.PLAYER_VARIABLES);
			// Example: with the point at y 85 and the player at 64 the gap is 21, so the player is
			// too low; at y 65 the gap is 20 and neither flag is set.
			boolean low = y - entityiterator.getY() > 20;
			boolean high = entityiterator.getY() - y > 20;
			// Syncs only when a flag changes, so players whose flags are unchanged cause no sync.
			if (_vars.AG_is_too_low != low || _vars.AG_is_too_high != high) {
				_vars.AG_is_too_low = low;
				_vars.AG_is_too_high = high;
				_vars.syncPlayerVariables(entityiterator);
			}
		}
	}
}
