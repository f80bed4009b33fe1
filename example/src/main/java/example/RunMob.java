/*
 * Loads the mod, builds a small test world and reports how one spawned entity behaves over a set
 * number of server ticks. main checks the id against the entity registry after loading, lays a
 * floor, adds a player and then the mob, and ticks the server, printing describe's summary on a
 * schedule. A missing argument exits with status 2; an unknown or unspawnable id exits with status
 * 1.
 */
package example;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

/**
 * Does the host's part: loads the mod into the host stand-in, spawns the mob named on the command
 * line next to a survival player standing on a stone floor, ticks the server and prints what
 * happened.
 */
public class RunMob {
	public static void main(String[] args) {
		if (args.length < 1) {
			System.err.println("usage: RunMob <entity id> [ticks]");
			System.exit(2);
		}
		// ResourceLocation.parse puts an id without a namespace under "minecraft", so the mod's
		// own mobs need the "the_angry_ghast:" prefix.
		ResourceLocation id = ResourceLocation.parse(args[0]);
		// The tick count defaults to 200; a non-numeric value makes parseInt throw.
		int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
		// Mods are loaded before the registry check, since the mod registers its entity types
		// while it loads.
		ModLoader.load(true);
		if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
			System.err.println("error: no entity type is registered as " + id);
			System.exit(1);
		}
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		// The loops run from -24 to 24 inclusive, so the floor is 49 by 49 blocks at y 63,
		// directly under the player's feet at y 64.
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		player.moveTo(0.5, 64, 0.5, 0, 0);
		level.addFreshEntity(player);
		// The mob is placed at block (6, 64, 6), about 8.5 blocks across from the player at (0.5,
		// 0.5).
		Entity mob = BuiltInRegistries.ENTITY_TYPE.get(id).spawn(level, new BlockPos(6, 64, 6), MobSpawnType.COMMAND);
		if (mob == null) {
			System.err.println("error: " + id + " could not be spawned");
			System.exit(1);
		}
		System.out.println("spawned " + id + " next to a survival player at " + player.position());
		for (int tick = 1; tick <= ticks; tick++) {
			server.tickServer();
			// With 120 ticks this prints at ticks 50, 100 and 120; with 0 or fewer the loop never
			// runs.
			if (tick % 50 == 0 || tick == ticks)
				System.out.println("tick " + tick + ": " + describe(mob) + ", player health " + player.getHealth());
		}
		// saveWithoutId includes the entity's addAdditionalSaveData output, such as the ghast's
		// "Data…" keys.
		System.out.println("saved data: " + mob.saveWithoutId(new CompoundTag()));
	}

	private static String describe(Entity mob) {
		String text = "position " + mob.position() + (mob.isRemoved() ? " (removed)" : "");
		if (mob instanceof LivingEntity living)
			text += ", health " + living.getHealth();
		// Only Mob subclasses have a target, so other entities print no target field.
		if (mob instanceof Mob m)
			text += ", target " + (m.getTarget() == null ? "none" : BuiltInRegistries.ENTITY_TYPE.getKey(m.getTarget().getType()));
		return text;
	}
}
