/*
 * Chooses the shooting phase from the assault and battle state. When not assaulting, battle phase
 * 2 gives shooting phase 2 and any other battle phase gives 1. While assaulting, it switches to 3
 * only once assault_timer is exactly zero, and otherwise leaves the current shooting phase as it
 * was.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastSetModeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_assaulting) == (true)))) {
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_assault_timer) : 0) == 0) {
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_phase, 3);
			}
		} else {
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0) == 2) {
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_phase, 2);
			} else {
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_shooting_phase, 1);
			}
		}
	}
}
