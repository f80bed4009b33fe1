/*
 * Gives each test its own server, overworld and player. spawn() places a mob as if summoned, and
 * tick() advances the server one tick at a time.
 */
package net.garsalin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import java.util.function.Supplier;

/** The host's part for tests: the mod loaded (with its client), a server, a stone floor at y 63 and a survival player at 0.5, 64, 0.5. */
public class TestWorld {
	static {
		// Runs once per JVM when the class is first used, so the mod and its registries are loaded
		// before any world is built.
		ModLoader.load(true);
	}

	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.overworld();
	public final ServerPlayer player = new ServerPlayer(level);

	public TestWorld() {
		// The floor is 81 by 81 blocks, centred on the origin.
		for (int x = -40; x <= 40; x++)
			for (int z = -40; z <= 40; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
		player.moveTo(0.5, 64, 0.5, 0, 0);
		level.addFreshEntity(player);
	}

	public <T extends Entity> T spawn(Supplier<EntityType<T>> type, int x, int y, int z) {
		// Coordinates are whole numbers because mobs are placed at block positions.
		return type.get().spawn(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
