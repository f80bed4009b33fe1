/*
 * Returns true, so the default look shows, unless the entity is this ghast with its shooting
 * texture on; null gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastDefaultDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_shooting_texture) == (true)))
			return false;
		return true;
	}
}
