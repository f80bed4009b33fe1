/*
 * Points a mob at the nearest player that is alive and neither creative nor spectator within a
 * cube of side range centred on the given point, comparing squared distance to that centre. With
 * no such player, a current target is dropped only if it has died or left the cube; otherwise it
 * is kept.
 */
package net.garsalin.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AngryGhastSetTargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double range) {
		if (!(entity instanceof Mob _mobEnt))
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// AABB.ofSize centres the box, so a range of 110 reaches 55 blocks from the centre along
		// each axis.
		AABB _box = AABB.ofSize(_center, range, range, range);
		Player nearest = world.getEntitiesOfClass(Player.class, _box, e -> e.isAlive() && !e.isCreative() && !e.isSpectator()).stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(_center))).orElse(null);
		if (nearest != null)
			_mobEnt.setTarget(nearest);
		else if (_mobEnt.getTarget() != null && (!_mobEnt.getTarget().isAlive() || !_mobEnt.getTarget().getBoundingBox().intersects(_box)))
			_mobEnt.setTarget(null);
	}
}
