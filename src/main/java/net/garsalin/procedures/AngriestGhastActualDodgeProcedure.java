/*
 * Carries out a pending dodge: when the angriest ghast's synced teleporting flag is set, it clears
 * the flag and then runs the random teleport, so each raised flag gives one teleport.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastActualDodgeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof AngriestGhastEntity _ghast && _ghast.getEntityData().get(AngriestGhastEntity.DATA_teleporting)) {
			_ghast.getEntityData().set(AngriestGhastEntity.DATA_teleporting, false);
			AngriestGhastRandomTeleportProcedure.execute(world, x, y, z, entity);
		}
	}
}
