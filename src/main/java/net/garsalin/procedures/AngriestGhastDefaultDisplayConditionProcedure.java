/*
 * Returns true, letting the default look show, unless the entity is an angriest ghast whose
 * shooting_texture flag is set; null gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastDefaultDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngriestGhastEntity _datEntGetBool && _datEntGetBool.getEntityData().get(AngriestGhastEntity.DATA_shooting_texture)) {
			return false;
		}
		return true;
	}
}
