/*
 * Updates a living angry ghastling each call. It keeps the mob off the ground, then turns on its
 * end-variant texture flag and its special powers whenever any angriest ghast is nearby. The flag
 * is rewritten on every call, so it follows the presence of such a ghast and switches off once
 * none is in the box.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.network.GarsaLinModVariables;

public class AngryGhastlingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			{
				AvoidGroundCollisionProcedure.execute(world, x, y, z, entity);
				// AABB.ofSize takes full side lengths, so the box reaches half the configured
				// range on each axis; a range of 20 gives 10 blocks each way. The filter accepts
				// every match.
				if (!world.getEntitiesOfClass(AngriestGhastEntity.class, AABB.ofSize(new Vec3(x, y, z), GarsaLinModVariables.angriest_ghast_range_after_already_targetted, GarsaLinModVariables.angriest_ghast_range_after_already_targetted, GarsaLinModVariables.angriest_ghast_range_after_already_targetted), e -> true)
						.isEmpty()) {
					if (entity instanceof AngryGhastlingEntity _datEntSetL)
						_datEntSetL.getEntityData().set(AngryGhastlingEntity.DATA_end_variant_texture, true);
					AngryGhastlingAngriestPowersProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity instanceof AngryGhastlingEntity _datEntSetL)
						_datEntSetL.getEntityData().set(AngryGhastlingEntity.DATA_end_variant_texture, false);
				}
			}
		}
	}
}
