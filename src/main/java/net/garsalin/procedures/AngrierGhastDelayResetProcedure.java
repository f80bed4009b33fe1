/*
 * Counts down the pause after a dash. When it reaches zero, it returns every assault field to its
 * starting state so a new cycle can begin.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastDelayResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof AngrierGhastEntity _datEntBoolC && (_datEntBoolC.getEntityData().get(AngrierGhastEntity.DATA_active_reset_delay) == (true)))) {
			if (entity instanceof AngrierGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_reset_delay,
						((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_reset_delay) : 0)) - 1);
			if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_reset_delay) : 0) == 0) {
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_active_delay, (false));
				// 90 is the wind-up length the delay step counts down from next time.
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_assault_delay, 90);
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_targetting_for_assault, (false));
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_assaulting, (false));
				// The next assault can arm only after the assault-attack step counts this 100 back
				// down to zero.
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_assault_timer, 100);
				if (entity instanceof AngrierGhastEntity _datEntSetB)
					_datEntSetB.getEntityData().set(AngrierGhastEntity.DATA_active_reset_delay, (false));
				// Restoring 40 last sets the length of the next post-dash pause. With the reset
				// flag off, the counter stays at 40 until the next dash turns the flag on.
				if (entity instanceof AngrierGhastEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_reset_delay, 40);
			}
		}
	}
}
