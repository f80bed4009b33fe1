/*
 * Shoots once at a target through the shared fire routine, gated by the angrier ghast's synced
 * already_shot flag. A set flag returns early; otherwise the flag is set before firing, so later
 * calls do nothing until it is cleared.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		if (entity instanceof AngrierGhastEntity _datEntB ? _datEntB.getEntityData().get(AngrierGhastEntity.DATA_already_shot) : false)
			return;
		if (entity instanceof AngrierGhastEntity _datEntSetL)
			_datEntSetL.getEntityData().set(AngrierGhastEntity.DATA_already_shot, true);
		AngryGhastShootProcedure.fire(world, x, y, z, entity, target);
	}
}
