/*
 * Keeps a mob's current target while that target is alive and its box meets the cube of side
 * range_for_already_targetted around the given point. Otherwise it hands over to the angry ghast
 * targeting, which uses the plain range.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AngriestGhastSetTargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double range, double range_for_already_targetted) {
		// Entities that are not mobs give a null target here, so they always fall through to the
		// angry ghast targeting.
		LivingEntity target = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
		// A live target is kept inside the wider box; otherwise it targets like the angry ghast.
		if (target != null && target.isAlive() && target.getBoundingBox().intersects(AABB.ofSize(new Vec3(x, y, z), range_for_already_targetted, range_for_already_targetted, range_for_already_targetted)))
			return;
		AngryGhastSetTargetProcedure.execute(world, x, y, z, entity, range);
	}
}
