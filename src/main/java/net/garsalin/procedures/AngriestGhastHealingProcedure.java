/*
 * Runs the angriest ghast's healing stage while its synced battle_phase is 2. On the first call,
 * while can_move is still true, it calls AngriestGhastRandomTeleportProcedure and clears can_move.
 * It then summons four end crystals 10 blocks off along plus and minus x and z, each tagged with
 * the ghast's crystals_id, with a sound and portal particles at each. On later calls it holds the
 * ghast still and points every tagged crystal's beam at it. Once no tagged crystal is left within
 * 50 blocks, it sets can_move again and returns battle_phase to 1.
 */
package net.garsalin.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.garsalin.entity.AngriestGhastEntity;

public class AngriestGhastHealingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String id = "";
		boolean flag = false;
		double spawn_distance = 0;
		double particles_amount = 0;
		// A non-ghast entity reads as phase 0, so nothing happens for it.
		if ((entity instanceof AngriestGhastEntity _datEntI ? _datEntI.getEntityData().get(AngriestGhastEntity.DATA_battle_phase) : 0) == 2) {
			// The same id tags the crystals when they are summoned and selects them later, so it
			// has to stay the same for the whole phase.
			id = (entity instanceof AngriestGhastEntity _datEntS ? _datEntS.getEntityData().get(AngriestGhastEntity.DATA_crystals_id) : "");
			// can_move also marks whether the crystals have been placed: true means this is the
			// first call since phase 2 began.
			if ((entity instanceof AngriestGhastEntity _datEntGetBool21 && _datEntGetBool21.getEntityData().get(AngriestGhastEntity.DATA_can_move))) {
				spawn_distance = 10;
				particles_amount = 800;
				// The entity position is read only after this call, so the crystals surround
				// wherever the ghast is at that point.
				AngriestGhastRandomTeleportProcedure.execute(world, x, y, z, entity);
				// Clearing can_move before summoning makes this branch run once per entry into
				// phase 2.
				if (entity instanceof AngriestGhastEntity _datEntSetL)
					_datEntSetL.getEntityData().set(AngriestGhastEntity.DATA_can_move, false);
				// The command runs at permission level 4 with output suppressed from the ghast's
				// position, so "~" resolves to its y and z while x is absolute; a ghast at x 100.5
				// gives a crystal at x 110.5.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon end_crystal " + (entity.getX() + spawn_distance) + " ~ ~ " + "{Tags:[\"" + id + "\"]}"));
				// On the server the sound goes to nearby players; on a client level it plays only
				// locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX() + spawn_distance, entity.getY(), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.playLocalSound(entity.getX() + spawn_distance, entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")),
								SoundSource.HOSTILE, 2, 1, false);
					}
				}
				// 800 portal particles are spread about 1 block on each axis with speed 0.3 at the
				// crystal spot.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, entity.getX() + spawn_distance, entity.getY(), entity.getZ(), (int) particles_amount, 1, 1, 1, 0.3);
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon end_crystal " + (entity.getX() - spawn_distance) + " ~ ~ " + "{Tags:[\"" + id + "\"]}"));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX() - spawn_distance, entity.getY(), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.playLocalSound(entity.getX() - spawn_distance, entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")),
								SoundSource.HOSTILE, 2, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, entity.getX() - spawn_distance, entity.getY(), entity.getZ(), (int) particles_amount, 1, 1, 1, 0.3);
				// The third and fourth crystals use relative x and y and an absolute z of ghast z
				// plus or minus 10.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon end_crystal ~ ~ " + (entity.getZ() + spawn_distance) + " " + "{Tags:[\"" + id + "\"]}"));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ() + spawn_distance),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ() + spawn_distance, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")),
								SoundSource.HOSTILE, 2, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, entity.getX(), entity.getY(), entity.getZ() + spawn_distance, (int) particles_amount, 1, 1, 1, 0.3);
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon end_crystal ~ ~ " + (entity.getZ() - spawn_distance) + " " + "{Tags:[\"" + id + "\"]}"));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ() - spawn_distance),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ() - spawn_distance, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("the_angry_ghast:angriest_crystal_spawn")),
								SoundSource.HOSTILE, 2, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, entity.getX(), entity.getY(), entity.getZ() - spawn_distance, (int) particles_amount, 1, 1, 1, 0.3);
			} else {
				// Zeroing motion on every call keeps the ghast in place while the crystals stand.
				entity.setDeltaMovement(new Vec3(0, 0, 0));
				// Any end crystal within 50 blocks, tagged or not, allows the beam command, but
				// the command itself targets only crystals that carry id.
				if (!world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
					// Math.round goes to the nearest block, so x 100.6 becomes 101; the beam aims
					// at that integer block.
					int Gx = (int) Math.round(entity.getX());
					int Gy = (int) Math.round(entity.getY());
					int Gz = (int) Math.round(entity.getZ());
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"execute as @e[type=end_crystal,tag=" + id + "] at @s run data merge entity @s {beam_target:[I;" + Gx + "," + Gy + "," + Gz + "]}");
				}
				flag = false;
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box by 50 gives the same 100-block cube as above. The
					// distance sort has no effect on the result, since every match sets the same
					// flag.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Phase 2 ends only when no end crystal within 50 blocks carries this
						// ghast's crystals_id tag. Crystals that lack this tag do not keep the
						// ghast in place.
						if (entityiterator instanceof EndCrystal && (entityiterator.getTags().contains(id))) {
							flag = true;
						}
					}
				}
				// Once every tagged crystal is gone, the ghast goes back to phase 1 with can_move
				// set, so a later phase 2 would summon crystals again.
				if (!flag) {
					if (entity instanceof AngriestGhastEntity _datEntSetL)
						_datEntSetL.getEntityData().set(AngriestGhastEntity.DATA_can_move, true);
					if (entity instanceof AngriestGhastEntity _datEntSetI)
						_datEntSetI.getEntityData().set(AngriestGhastEntity.DATA_battle_phase, 1);
				}
			}
		}
	}
}
