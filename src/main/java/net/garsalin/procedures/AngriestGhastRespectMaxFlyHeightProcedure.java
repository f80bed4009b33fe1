/*
 * Once the entity is above ten blocks under the level's maximum build height, sets its vertical
 * speed to -0.3 and keeps its horizontal motion.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngriestGhastRespectMaxFlyHeightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getY() > entity.level().getMaxBuildHeight() - 10)
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -0.3, entity.getDeltaMovement().z()));
	}
}
