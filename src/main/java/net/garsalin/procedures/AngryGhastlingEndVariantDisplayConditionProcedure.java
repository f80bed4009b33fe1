/*
 * True only for an angry ghastling with its end-variant texture flag set. Any other entity, or
 * null, gives false, the reverse of the default condition.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.garsalin.entity.AngryGhastlingEntity;

public class AngryGhastlingEndVariantDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof AngryGhastlingEntity _datEntI ? _datEntI.getEntityData().get(AngryGhastlingEntity.DATA_end_variant_texture) : false) {
			return true;
		}
		return false;
	}
}
