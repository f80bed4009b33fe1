/*
 * While the angriest ghast's synced can_move flag is clear, heals it by one point on each call
 * and, on a server level, plays the crystals healing sound.
 */
package net.garsalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastCantMoveHealProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof AngriestGhastEntity _ghast && !_ghast.getEntityData().get(AngriestGhastEntity.DATA_can_move)) {
			_ghast.heal(1);
			// tickCount % 20 limits the sound to ages 0, 20, 40 and so on, while healing still
			// happens on every call.
			if (entity.tickCount % 20 == 0 && world instanceof ServerLevel _level)
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystals_healing")), SoundSource.HOSTILE, 1, 1);
		}
	}
}
