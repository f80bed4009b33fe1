/*
 * Returns true only for an angriest ghast whose can_move flag is set, a flag the healing phase
 * clears while its crystals stand; null gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastMoveConditionForAiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof AngriestGhastEntity _datEntGetBool
				&& _datEntGetBool.getEntityData().get(AngriestGhastEntity.DATA_can_move);
	}
}
