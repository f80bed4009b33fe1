/*
 * Removes an eternal snowball projectile when it hits a block; the discard runs only on the server
 * side.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;

public class EternalSnowballProjectileProjectileHitsBlockProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
