/*
 * Pulls the entity down at a fixed 0.2 per tick while it is more than 10 blocks above the target
 * height, keeping its horizontal motion.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngrierGhastPreventTooHighFromTargetProcedure {
	public static void execute(Entity entity, double targetY) {
		if (entity == null)
			return;
		if (entity.getY() - targetY > 10)
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -0.2, entity.getDeltaMovement().z()));
	}
}
