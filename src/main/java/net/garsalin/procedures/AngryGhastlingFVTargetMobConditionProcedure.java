/*
 * Sets a mob's target to the nearest monster within a cube of side attack_range around the given
 * point, comparing squared distance to that point and skipping itself and friendly variant
 * ghastlings. When none is found the target is set to null, which clears any earlier target.
 */
package net.garsalin.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;

public class AngryGhastlingFVTargetMobConditionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double attack_range) {
		if (entity instanceof Mob _mobEnt) {
			final Vec3 _center = new Vec3(x, y, z);
			_mobEnt.setTarget(world.getEntitiesOfClass(Monster.class, AABB.ofSize(_center, attack_range, attack_range, attack_range), e -> e != entity && !(e instanceof AngryGhastlingFriendlyVariantEntity)).stream()
					.min(Comparator.comparingDouble(e -> e.distanceToSqr(_center))).orElse(null));
		}
	}
}
