/*
 * True only for an angry ghast whose shooting texture flag is set, which the tick procedure holds
 * on during each shot window. Null gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngryGhastEntity;

public class AngryGhastShootingDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngryGhastEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastEntity.DATA_shooting_texture) : false) {
			return true;
		}
		return false;
	}
}
