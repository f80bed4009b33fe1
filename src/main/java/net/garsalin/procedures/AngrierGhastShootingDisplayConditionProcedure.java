/*
 * Returns true only for this ghast with its shooting texture on. For any non-null entity, this is
 * the exact opposite of the default display condition.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastShootingDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_shooting_texture) == (true)))) {
			return (true);
		}
		return (false);
	}
}
