/*
 * Fires a vanilla large fireball from a shooter towards another entity's eyes. execute gates the
 * angry ghast with its synced already_shot flag, setting it before firing so it shoots once until
 * the flag is cleared. fire does the work on a server level and only for a living shooter, and the
 * angrier and angriest ghast procedures call it too.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngryGhastEntity;

public class AngryGhastShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		if (entity instanceof AngryGhastEntity _datEntB ? _datEntB.getEntityData().get(AngryGhastEntity.DATA_already_shot) : false)
			return;
		if (entity instanceof AngryGhastEntity _datEntSetL)
			_datEntSetL.getEntityData().set(AngryGhastEntity.DATA_already_shot, true);
		fire(world, x, y, z, entity, target);
	}

	// Shared by the three ghasts: the fireball starts just outside the ghast's box.
	static void fire(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (world instanceof ServerLevel _level && entity instanceof LivingEntity _shooter) {
			Vec3 from = entity.getEyePosition();
			Vec3 to = target.getEyePosition();
			double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
			// k scales the aim vector to half the shooter's box width plus one block, so the spawn
			// point lies on the line of fire just past the box. Example: width 4 with the target
			// 30 away gives k = 3 / 30 = 0.1, placing the fireball 3 blocks ahead of the eyes.
			double k = (entity.getBoundingBox().getXsize() / 2 + 1) / Math.sqrt(dx * dx + dy * dy + dz * dz);
			// The unscaled direction is handed over as is; the last argument is the fireball's
			// explosion power.
			LargeFireball fireball = new LargeFireball(_level, _shooter, new Vec3(dx, dy, dz), 1);
			fireball.setPos(from.x + dx * k, from.y + dy * k, from.z + dz * k);
			_level.addFreshEntity(fireball);
			// The sound comes from the given coordinates at volume 10, which makes it audible far
			// beyond the default range.
			_level.playSound(null, BlockPos.containing(x, y, z), SoundEvents.GHAST_SHOOT, SoundSource.HOSTILE, 10, 1);
		}
	}
}
