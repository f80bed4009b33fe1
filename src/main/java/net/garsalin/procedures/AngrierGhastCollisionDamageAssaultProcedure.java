/*
 * Deals 10 mob-attack damage, credited to the angrier ghast, to each living entity other than
 * itself whose box meets the ghast's bounding box, and does this only while its synced assaulting
 * flag is set.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngrierGhastEntity;

public class AngrierGhastCollisionDamageAssaultProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof AngrierGhastEntity _ghast && _ghast.getEntityData().get(AngrierGhastEntity.DATA_assaulting)) {
			for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox(), e -> e != entity))
				entityiterator.hurt(entity.damageSources().mobAttack(_ghast), 10);
		}
	}
}
