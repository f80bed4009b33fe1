/*
 * Counts the assault timer down by one per call. Once it is at zero or below during battle phase
 * 2, it arms an assault. It marks the ghast as targeting, turns on smoking unless an assault is
 * already under way, and switches on the delay countdown that the delay-assault step reads.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastAssaultAttackProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At zero or below in any battle phase other than 2 nothing changes, so the timer holds
		// there until phase 2 arrives.
		if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_assault_timer) : 0) <= 0) {
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_battle_phase) : 0) == 2) {
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_targetting_for_assault, (true));
				if (!(entity instanceof AngrierGhastEntity _datEntB0 ? _datEntB0.getEntityData().get(AngrierGhastEntity.DATA_assaulting) : false)) {
					if (entity instanceof AngrierGhastEntity _datEntSetB)
						_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_smoking, (true));
				}
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_active_delay, (true));
			}
		} else {
			if (entity instanceof AngrierGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_assault_timer,
						((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_assault_timer) : 0)) - 1);
		}
	}
}
