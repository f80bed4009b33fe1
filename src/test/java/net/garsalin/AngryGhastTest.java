/*
 * Checks an AngryGhastEntity's combat from outside. ghast() spawns it in a TestWorld, set()
 * presets its synced timers to skip long waits, and tick() advances the server. Each test then
 * reads the ghast's target, position and synced data, plus the sounds and explosions the level
 * recorded. JUnit makes a new instance, and so a new world, for each test method.
 */
package net.garsalin;

import static net.garsalin.entity.AngryGhastEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.init.GarsaLinModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class AngryGhastTest {
	TestWorld w = new TestWorld();
	ServerLevel l = w.level;
	ServerPlayer p = w.player;
	AngryGhastEntity g;

	/**
	 * Discards the previous ghast so a looping test only ever has the newest one in the level.
	 */
	void ghast(int x, int y, int z) {
		if (g != null)
			g.discard();
		g = w.spawn(GarsaLinModEntities.ANGRY_GHAST, x, y, z);
	}

	<T> void set(EntityDataAccessor<T> a, T v) {
		g.getEntityData().set(a, v);
	}

	<T> T get(EntityDataAccessor<T> a) {
		return g.getEntityData().get(a);
	}

	<T> List<T> all(Class<T> c) {
		return l.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
	}

	// fireballs are removed before they can kill the player
	void tick(int n) {
		for (int i = 0; i < n; i++) {
			// Discarding before each tick means a fireball shot on a call's last tick survives the
			// call, which lets the shooting test find and inspect it.
			all(LargeFireball.class).forEach(Entity::discard);
			w.tick(1);
		}
	}

	long sounds(String id) {
		// An id without a namespace parses into minecraft, so "entity.ghast.shoot" matches the
		// vanilla ghast sound.
		return l.sounds.stream().filter(s -> s.sound().getLocation().equals(ResourceLocation.parse(id))).count();
	}

	@Test
	void fightsASurvivalPlayer() {
		ghast(0, 66, 2);
		w.tick(90);
		assertSame(p, g.getTarget());
		assertTrue(g.getY() - p.getY() > 5);
		Explosion e = l.explosions.get(0);
		assertEquals(1, e.radius());
		assertSame(g, ((LargeFireball) e.getDirectSourceEntity()).getOwner());
		assertTrue(p.getHealth() < 20);
	}

	@Test
	void targetsOnlySurvivalPlayersInItsBoxAndClearsBlocksMeanwhile() {
		ghast(0, 70, 0);
		BlockPos s = new BlockPos(3, 71, 0), b = new BlockPos(0, 72, 0);
		l.setBlock(b, Blocks.BEDROCK.defaultBlockState(), 3);
		// z 0 in creative is ignored, z 42 in survival is out of reach and z 38 is targeted; the
		// final 42 shows the target is dropped again. Both timers start at 30, so a targeted tick
		// leaves 31 + 31 = 62 and any other tick resets them to 0.
		for (int z : new int[] {0, 42, 38, 42}) {
			p.setGameMode(z > 0 ? GameType.SURVIVAL : GameType.CREATIVE);
			p.moveTo(0.5, 64, z, 0, 0);
			l.setBlock(s, Blocks.STONE.defaultBlockState(), 3);
			set(DATA_shooting_timer, 30);
			set(DATA_freeze_timer, 30);
			tick(1);
			boolean t = z == 38;
			assertEquals(t ? p : null, g.getTarget());
			assertEquals(t ? 62 : 0, get(DATA_shooting_timer) + get(DATA_freeze_timer));
			assertEquals(t, l.getBlockState(s).isAir());
		}
		assertSame(Blocks.BEDROCK, l.getBlockState(b).getBlock());
	}

	@Test
	void climbsWhenUnderSixAboveAndBacksOffWithinEight() {
		// With the player at y 64, z 0.5, a ghast at y 66, z 2 is 2 above and 1.5 away, so it
		// rises about 0.2 and drifts about 0.3. At y 72, z 12 it is 8 above and 11.5 away and
		// holds still.
		for (int[] c : new int[][] {{66, 2}, {72, 12}}) {
			ghast(0, c[0], c[1]);
			g.setYRot(90); // facing -X, so it backs off towards +X
			Vec3 o = g.position();
			tick(1);
			assertEquals(c[1] < 8 ? 0.3 : 0, g.getX() - o.x, 0.05);
			assertEquals(c[0] < 70 ? 0.2 : 0, g.getY() - o.y, 0.05);
			assertEquals(c[1] < 8 ? 0.3 : 0, Math.hypot(g.getX() - o.x, g.getZ() - o.z), 0.05);
		}
	}

	@Test
	void shootsOnceWhenTimerReaches50ThenRestarts() {
		ghast(0, 72, 16);
		tick(50);
		assertEquals(0, sounds("entity.ghast.shoot"));
		// Nothing fires in the first 50 ticks; this 51st tick fires exactly once.
		tick(1);
		assertEquals(1, sounds("entity.ghast.shoot"));
		LargeFireball f = all(LargeFireball.class).get(0);
		assertSame(g, f.getOwner());
		assertTrue(f.position().add(f.getDeltaMovement()).distanceToSqr(p.position()) < f.position().distanceToSqr(p.position()));
		// The shooting texture then stays on for 12 ticks before both the flag and the timer
		// clear.
		for (int i = 0; i < 12; i++) {
			assertTrue(get(DATA_shooting_texture));
			tick(1);
		}
		assertFalse(get(DATA_shooting_texture));
		assertEquals(0, get(DATA_shooting_timer));
		assertEquals(1, sounds("entity.ghast.shoot"));
		tick(70);
		assertEquals(2, sounds("entity.ghast.shoot"));
	}

	@Test
	void freezesATargetThatIsNotBurningEveryCycle() {
		ghast(0, 72, 12);
		set(DATA_freeze_timer, 158);
		// From 158, one tick starts the wind sound. From 199, one tick freezes the player and
		// resets the timer, and the next tick plays the ice sound and stops the wind.
		tick(1);
		assertEquals(1, sounds("the_angry_ghast:angry_wind"));
		set(DATA_freeze_timer, 199);
		tick(1);
		assertTrue(p.getTicksFrozen() > 390);
		assertEquals(0, get(DATA_freeze_timer));
		tick(1);
		assertEquals(1, sounds("the_angry_ghast:angry_ghast_ice_magic"));
		assertEquals(List.of("the_angry_ghast:angry_wind"), l.stoppedSounds);
		p.setTicksFrozen(0);
		// Burning blocks the freeze: from 199, two ticks leave the timer at 1 (reset, then counted
		// once) with no freeze and no new ice sound.
		p.setRemainingFireTicks(100);
		set(DATA_freeze_timer, 199);
		tick(2);
		assertEquals(0, p.getTicksFrozen());
		assertEquals(1, get(DATA_freeze_timer));
		assertEquals(1, sounds("the_angry_ghast:angry_ghast_ice_magic"));
	}

	@Test
	void smashDivesOnlyOntoAPlayerBelowWithinEightWithGroundFiveToThirteenBelowAndExplodesOnLanding() {
		// None of these may dive: one ghast is 11.5 blocks off horizontally, one has the player 18
		// above it, and one is 16 above the player. In each case the ghast stays up and its timer
		// runs past 200.
		for (int[] c : new int[][] {{12, 72, 64}, {3, 72, 90}, {3, 80, 64}}) {
			ghast(c[0], c[1], 0);
			p.moveTo(0.5, c[2], 0.5, 0, 0);
			set(DATA_smash_timer, 200);
			tick(1);
			assertTrue(g.getY() > c[1] - 1 && get(DATA_smash_timer) > 200);
		}
		p.moveTo(0.5, 64, 0.5, 0, 0);
		for (int x = -8; x < 9; x++)
			for (int z = -8; z < 9; z++)
				l.setBlock(new BlockPos(x, 62, z), Blocks.STONE.defaultBlockState(), 3);
		ghast(3, 72, 0);
		set(DATA_smash_timer, 138);
		// From 138, the first tick keeps the ghast aloft and the second lands it at the player's y
		// 64 with the smash flag set. The third tick sets off a radius 6 explosion at its
		// position.
		tick(1);
		assertTrue(g.getY() > 71);
		tick(1);
		assertEquals(64, g.getY(), 1e-6);
		assertTrue(get(DATA_smash_attack) && l.explosions.isEmpty());
		tick(1);
		assertFalse(get(DATA_smash_attack));
		assertEquals(6, l.explosions.get(0).radius());
		assertTrue(l.explosions.get(0).center().distanceToSqr(g.position()) < 1);
	}

	@Test
	void summonsOneOrTwoGhastlingsNearThePlayerOnlyWhenNoneAround() {
		ghast(0, 72, 12);
		int n = 0;
		for (int i = 0; i < 10; i++) {
			all(AngryGhastlingEntity.class).forEach(Entity::discard);
			set(DATA_ghastling_spawn_timer, 2);
			// From 2, the summon lands on the second tick, not the first, and restarts the timer
			// somewhere from 350 to 450.
			tick(1);
			assertTrue(all(AngryGhastlingEntity.class).isEmpty());
			tick(1);
			List<AngryGhastlingEntity> s = all(AngryGhastlingEntity.class);
			assertTrue(s.size() >= 1 && s.size() <= 2);
			n += s.size();
			for (AngryGhastlingEntity e : s)
				assertTrue(Math.abs(e.getX() - p.getX()) < 9 && Math.abs(e.getZ() - p.getZ()) < 9 && e.getY() - p.getY() > 0.5 && e.getY() - p.getY() < 9);
			assertTrue(get(DATA_ghastling_spawn_timer) >= 350 && get(DATA_ghastling_spawn_timer) <= 450);
		}
		int k = all(AngryGhastlingEntity.class).size();
		set(DATA_ghastling_spawn_timer, 1);
		// With ghastlings still alive, the timer only restarts. The summon sound count must match
		// every ghastling made in the loop above.
		tick(1);
		assertEquals(k, all(AngryGhastlingEntity.class).size());
		assertTrue(get(DATA_ghastling_spawn_timer) >= 350);
		assertEquals(n, sounds("the_angry_ghast:angry_ghast_summon_angry_ghastling"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void syncedDataSurvivesSaveAndLoad() {
		ghast(0, 72, 12);
		// Each value is set, written with saveWithoutId and loaded into a fresh entity, which must
		// read it back unchanged.
		Object[][] d = {{DATA_shooting_texture, true}, {DATA_shooting_timer, 37}, {DATA_already_shot, true}, {DATA_freeze_timer, 123}, {DATA_smash_timer, 77}, {DATA_smash_attack, true}, {DATA_ghastling_spawn_timer, 5}};
		for (Object[] e : d)
			set((EntityDataAccessor<Object>) e[0], e[1]);
		AngryGhastEntity c = GarsaLinModEntities.ANGRY_GHAST.get().create(l);
		c.load(g.saveWithoutId(new CompoundTag()));
		for (Object[] e : d)
			assertEquals(e[1], c.getEntityData().get((EntityDataAccessor<?>) e[0]));
	}
}
