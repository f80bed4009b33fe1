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
		double dx = eyes.x - x, dy = eyes.y - y, dz = eyes.z - z;
		double k = 0.3 / Math.sqrt(dx * dx + dy * dy + dz * dz);
		entity.setDeltaMovement(new Vec3(dx * k, dy * k, dz * k));
		if (entity.distanceTo(target) <= 2)
			_mobEnt.doHurtTarget(target);
	}
}
