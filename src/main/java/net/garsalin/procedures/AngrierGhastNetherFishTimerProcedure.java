/*
 * Lowers the netherfish timer by one per call while it is above zero, so this step stops at zero;
 * entities of any other type are left unchanged.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastNetherFishTimerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_netherfish_timer) : 0) > 0) {
			if (entity instanceof AngrierGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngrierGhastEntity.DATA_netherfish_timer,
						((entity instanceof AngrierGhastEntity _datEntI ? _datEntI.getEntityData().get(AngrierGhastEntity.DATA_netherfish_timer) : 0)) - 1);
		}
	}
}
