/*
 * Drives a mob at its current target: navigation heads for the target's eye position at speed 0.3,
 * and a melee hit is attempted only within 2 blocks. Does nothing without a target.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AngryGhastlingFVAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Mob _mobEnt) || _mobEnt.getTarget() == null)
			return;
		LivingEntity target = _mobEnt.getTarget();
		Vec3 eyes = target.getEyePosition();
		// Steered through navigation so the speed-up that runs before this still counts.
		_mobEnt.getNavigation().moveTo(eyes.x, eyes.y, eyes.z, 0.3);
		if (entity.distanceTo(target) <= 2)
			_mobEnt.doHurtTarget(target);
	}
}
