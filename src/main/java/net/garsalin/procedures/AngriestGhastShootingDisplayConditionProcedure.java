/*
 * Reports true only for the boss with its shooting texture flag set; null or any other entity
 * gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastShootingDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngriestGhastEntity _datEntB ? _datEntB.getEntityData().get(AngriestGhastEntity.DATA_shooting_texture) : false) {
			return true;
		}
		return false;
	}
}
