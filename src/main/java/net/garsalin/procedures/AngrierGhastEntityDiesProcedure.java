/*
 * On a server level, drops one angrier ghast tear as a fresh item entity at the given position; on
 * any other level type nothing is spawned.
 */
package net.garsalin.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.init.GarsaLinModItems;

public class AngrierGhastEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world instanceof ServerLevel _level)
			_level.addFreshEntity(new ItemEntity(_level, x, y, z, new ItemStack(GarsaLinModItems.ANGRIER_GHAST_TEAR.get())));
	}
}
