/*
 * Counts the angriest ghast's synced idle_teleport_timer down by one per call. When it reaches
 * zero or below, it rerolls the timer to a random 100..300 and calls
 * AngriestGhastRandomTeleportProcedure.
 */
package net.garsalin.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastIdleTeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AngriestGhastEntity _datEntSetI)
			_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_idle_teleport_timer, (entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_idle_teleport_timer) : 0) - 1);
		// A non-ghast entity always reads 0 here, so the teleport procedure is called on every
		// call for it.
		if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_idle_teleport_timer) : 0) <= 0) {
			// Rerolling before the teleport means the next teleport comes 100 to 300 calls later;
			// for example, a timer of 1 drops to 0, triggers, and becomes, say, 212.
			if (entity instanceof AngriestGhastEntity _datEntSetI)
				_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_idle_teleport_timer, Mth.nextInt(RandomSource.create(), 100, 300));
			AngriestGhastRandomTeleportProcedure.execute(world, x, y, z, entity);
		}
	}
}
