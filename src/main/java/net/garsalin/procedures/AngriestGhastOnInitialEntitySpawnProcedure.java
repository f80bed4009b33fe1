/*
 * Builds a 16-character string of random decimal digits, each drawn from 0 to 9, and stores it as
 * the ghast's crystals id; leading zeros are kept because it stays a string.
 */
package net.garsalin.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String id = "";
		boolean flag = false;
		int random_n = 0;
		flag = false;
		for (int index0 = 0; index0 < 16; index0++) {
			random_n = Mth.nextInt(RandomSource.create(), 0, 9);
			if (!flag) {
				id = "" + random_n;
			} else {
				id = id + random_n;
			}
			flag = true;
		}
		if (entity instanceof AngriestGhastEntity _datEntSetS)
			_datEntSetS.getEntityData().set(AngriestGhastEntity.DATA_crystals_id, id);
	}
}
