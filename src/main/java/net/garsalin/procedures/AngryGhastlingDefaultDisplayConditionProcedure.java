/*
 * True unless the entity is an angry ghastling with its end-variant flag set, the complement of
 * the end-variant condition. Null gives false.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngryGhastlingEntity;

public class AngryGhastlingDefaultDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngryGhastlingEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingEntity.DATA_end_variant_texture) : false) {
			return false;
		}
		return true;
	}
}
