/*
 * Weapon hit hook: an angriest ghast takes 4 extra damage, credited to the attacker as a player
 * attack, and the method returns 1. Any other target is set on fire for 7 seconds and the method
 * returns 0, which it also returns for null arguments.
 */
package net.garsalin.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngriestGhastEntity;

public class BladeOfFuryLivingEntityIsHitWithToolProcedure {
	public static double execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return 0;
		if (entity instanceof AngriestGhastEntity) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), sourceentity), 4);
			return 1;
		} else {
			entity.igniteForSeconds(7);
		}
		return 0;
	}
}
