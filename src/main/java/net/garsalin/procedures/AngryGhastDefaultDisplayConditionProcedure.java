/*
 * Returns true unless the entity is an angry ghast with its shooting texture flag set; null gives
 * false, and any other entity gives true.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngryGhastEntity;

public class AngryGhastDefaultDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngryGhastEntity _datEntB ? _datEntB.getEntityData().get(AngryGhastEntity.DATA_shooting_texture) : false) {
			return false;
		}
		return true;
	}
}
