/*
 * Emits smoke at a flying projectile's position once every few calls, counting calls in a "timer"
 * value kept in the projectile's persistent data.
 */
package net.garsalin.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AngryGhastFireBallWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// An absent key reads as 0, so successive calls store 1, 2, 3, and the third one emits.
		immediatesourceentity.getPersistentData().putDouble("timer", (immediatesourceentity.getPersistentData().getDouble("timer") + 1));
		// spawn a trail particle every third tick
		if (immediatesourceentity.getPersistentData().getDouble("timer") >= 3) {
			// Each velocity component is a random value in [0, 1).
			world.addParticle(ParticleTypes.SMOKE, x, y, z, (Math.random()), (Math.random()), (Math.random()));
			immediatesourceentity.getPersistentData().putDouble("timer", 0);
		}
	}
}
