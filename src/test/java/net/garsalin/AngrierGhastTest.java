/*
 * JUnit tests that drive an angrier ghast, spawned at 0, 70, 12, through whole ticks of a test
 * world and judge it by its synced data, by the sounds and particles the level records and by the
 * entities around it. Each test starts from fresh instance fields. The helpers tick, until and
 * hold advance time, and shots counts recorded ghast shoot sounds as fired fireballs.
 */
package net.garsalin;

import static org.junit.jupiter.api.Assertions.*;
import static net.garsalin.entity.AngrierGhastEntity.*;
import static net.garsalin.init.GarsaLinModEntities.*;
import static net.minecraft.world.damagesource.DamageTypes.*;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.garsalin.entity.*;
import net.garsalin.init.GarsaLinModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class AngrierGhastTest {
	TestWorld w = new TestWorld();
	AngrierGhastEntity g = w.spawn(ANGRIER_GHAST, 0, 70, 12);
	SynchedEntityData d = g.getEntityData();
	Vec3 p = w.player.position(), was;

	/**
	 * Before each world tick the player is pinned to p with no motion, 20 health and no
	 * invulnerability window, so every hit counts and the player neither drifts nor dies; was
	 * keeps the ghast's position from before the tick.
	 */
	void tick(int n) {
		for (; n > 0; n--) {
			w.player.setPos(p.x, p.y, p.z);
			w.player.setDeltaMovement(Vec3.ZERO);
			w.player.setHealth(20);
			w.player.invulnerableTime = 0;
			was = g.position();
			w.tick(1);
		}
	}

	/**
	 * Returns how many ticks pass before the condition holds, which is 0 if it already holds, and
	 * fails the test after 300 ticks.
	 */
	int until(BooleanSupplier c) {
		int n = 0;
		for (; !c.getAsBoolean(); n++) {
			assertTrue(n < 300);
			tick(1);
		}
		return n;
	}

	/**
	 * Puts the ghast back at the given height over 0.5, 12.5 before each tick, so its own flight
	 * cannot move it.
	 */
	void hold(double y, int n) {
		for (; n > 0; n--) {
			g.setPos(0.5, y, 12.5);
			tick(1);
		}
	}

	long shots() {
		return w.level.sounds.stream().filter(s -> s.sound() == SoundEvents.GHAST_SHOOT).count();
	}

	/**
	 * Builds a damage source of the given type, with the first entity, if one is passed, as its
	 * cause.
	 */
	DamageSource src(ResourceKey<DamageType> k, Entity... e) {
		return new DamageSource(w.level.holderOrThrow(k), e.length > 0 ? e[0] : null);
	}

	/**
	 * Lists every netherfish entity currently in the level.
	 */
	List<Entity> fish() {
		return w.level.getAllEntities().stream().filter(e -> e instanceof NetherfishEntity).toList();
	}

	/**
	 * After 60 ticks the ghast targets the player and has fired once; a 1000-point player attack
	 * then kills it, and exactly one tear item lies in the world.
	 */
	@Test
	void fightsThePlayerAndDropsOneTearOnDeath() {
		tick(60);
		assertSame(w.player, g.getTarget());
		assertEquals(1, shots());
		assertTrue(g.hurt(src(PLAYER_ATTACK, w.player), 1000));
		var drops = w.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
		assertEquals(1, drops.size());
		assertSame(GarsaLinModItems.ANGRIER_GHAST_TEAR.get(), drops.get(0).getItem());
		assertEquals(1, drops.get(0).getCount());
	}

	@Test
	void battlePhaseGoesTwoOneTwoOnlyWhileTargeting() {
		// A creative player is not targeted, so the phase timer stays at 1 for five ticks.
		w.player.setGameMode(GameType.CREATIVE);
		d.set(DATA_phase_change_timer, 1);
		tick(5);
		assertEquals(1, d.get(DATA_phase_change_timer));
		w.player.setGameMode(GameType.SURVIVAL);
		// For each pass the timer is set to 2: one tick leaves it in the old phase, and the next
		// switches to next and restarts the timer.
		for (int next : new int[] {1, 2}) {
			d.set(DATA_phase_change_timer, 2);
			tick(1);
			assertEquals(3 - next, d.get(DATA_battle_phase));
			tick(1);
			assertEquals(next, d.get(DATA_battle_phase));
			// phase 1 lasts about 800 ticks, phase 2 about 220
			assertEquals(next == 1 ? 800 : 220, d.get(DATA_phase_change_timer), 80);
		}
	}

	@Test
	void shootsOncePerCycleOfItsBattlePhase() {
		// Large timers keep any assault or phase change out of the 300-tick windows.
		d.set(DATA_assault_timer, 999);
		d.set(DATA_phase_change_timer, 999);
		for (int phase : new int[] {1, 2}) {
			d.set(DATA_battle_phase, phase);
			// Gaps between shots must be at least cycle and less than cycle + 14 ticks; for
			// example, phase 1 allows gaps of 14 to 27 and needs at least 300 / 28 = 10 shots.
			int cycle = phase == 1 ? 14 : 50, last = -1, n = 0;
			for (int t = 0; t < 300; t++) {
				long s = shots();
				tick(1);
				if (shots() > s) {
					// plus the 7-tick shooting pose
					assertTrue(last < 0 || t - last >= cycle && t - last < cycle + 14);
					last = t;
					n++;
				}
			}
			assertTrue(n >= 300 / (cycle + 14));
		}
	}

	@Test
	void assaultAimsSmokesStrikesAndResets() {
		d.set(DATA_phase_change_timer, 9999);
		boolean lunged = false, darted = false;
		// Repeats assault cycles, at most 16, until both outcomes have been seen: a lunge that
		// hits the pinned player and a dart of about two blocks that misses.
		for (int c = 0; c < 16 && !(lunged && darted); c++) {
			// Aiming starts assault_timer + 1 ticks later with smoke on, and the strike follows 89
			// ticks after that.
			assertEquals(d.get(DATA_assault_timer) + 1, until(() -> d.get(DATA_targetting_for_assault)));
			assertTrue(d.get(DATA_smoking));
			assertEquals(89, until(() -> d.get(DATA_assaulting)));
			assertFalse(d.get(DATA_smoking));
			double moved = Math.sqrt(g.distanceToSqr(was));
			boolean hit = g.getBoundingBox().intersects(w.player.getBoundingBox());
			tick(1);
			// A hit must leave the player at 10 health or less, matching the 10 damage dealt by
			// the collision procedure; a miss must have moved 1.7 to 2.2 blocks in the tick the
			// strike began.
			assertTrue(hit ? (lunged = w.player.getHealth() <= 10) : (darted = moved > 1.7 && moved < 2.2));
			long s = shots();
			assertEquals(3, d.get(DATA_shooting_phase));
			// The strike holds shooting phase 3 for 38 ticks with no fireball, after which the
			// assault timer is back at 100.
			assertEquals(38, until(() -> !d.get(DATA_assaulting)));
			assertEquals(s, shots());
			assertEquals(100, d.get(DATA_assault_timer));
		}
		assertTrue(lunged && darted);
		assertTrue(w.level.particles.stream().anyMatch(e -> e.type() == ParticleTypes.CAMPFIRE_COSY_SMOKE));
		// In battle phase 1 with the assault timer at 0, no aiming starts within 100 ticks.
		d.set(DATA_battle_phase, 1);
		d.set(DATA_assault_timer, 0);
		tick(100);
		assertFalse(d.get(DATA_targetting_for_assault));
	}

	@Test
	void hurtsWhatItsBoxMeetsOnlyWhileAssaulting() {
		// in is placed 1.7 blocks off on both x and z, where the ghast's box is expected to reach,
		// and out 2.3 blocks off on x, where it is not; in must die only while assaulting.
		var in = w.spawn(NETHERFISH, 0, 0, 0);
		var out = w.spawn(NETHERFISH, 0, 0, 0);
		for (boolean on : new boolean[] {false, true}) {
			d.set(DATA_assaulting, on);
			in.setPos(g.getX() + 1.7, g.getY(), g.getZ() - 1.7);
			out.setPos(g.getX() - 2.3, g.getY(), g.getZ());
			tick(1);
			assertEquals(on, in.isDeadOrDying());
		}
		// The damage is credited to the ghast, never reaches out, and costs the ghast no health.
		assertSame(g, in.getLastHurtByMob());
		assertEquals(out.getMaxHealth(), out.getHealth());
		assertEquals(g.getMaxHealth(), g.getHealth());
	}

	@Test
	void staysAtMostAboutTenAboveItsTarget() {
		// Starting 16 above the player and pushed up by 1 each tick, the ghast's height above the
		// player from tick 40 on must peak between 10 and 11.2.
		for (double py : new double[] {64, 90}) {
			p = new Vec3(0.5, py, 0.5);
			g.setPos(0.5, py + 16, 12.5);
			double top = 0;
			for (int t = 0; t < 60; t++) {
				g.setDeltaMovement(new Vec3(0, 1, 0));
				tick(1);
				top = t < 40 ? 0 : Math.max(top, g.getY() - py);
			}
			assertTrue(top > 10 && top < 11.2);
		}
	}

	@Test
	void spawnsNetherfishOnGroundAwayFromItThenWaits() {
		// Twelve trials of one spawn each must give one to three netherfish, each 3 to 10 blocks
		// from the ghast's block on x and on z, and reset the timer to 80.
		for (int i = 0; i < 12; i++) {
			fish().forEach(Entity::discard);
			d.set(DATA_netherfish_timer, 1);
			hold(64, 1);
			assertTrue(fish().size() > 0 && fish().size() < 4);
			for (Entity f : fish()) {
				double dx = Math.abs(Math.floor(f.getX())), dz = Math.abs(Math.floor(f.getZ()) - 12);
				assertTrue(dx >= 3 && dx <= 10 && dz >= 3 && dz <= 10);
			}
			assertEquals(80, d.get(DATA_netherfish_timer));
		}
		fish().forEach(Entity::discard);
		// After 79 held ticks none have spawned, and the 80th tick spawns some; a forced timer of
		// 1 with fish still present spawns no more but still resets the timer to 80.
		hold(64, 79);
		assertEquals(0, fish().size());
		hold(64, 1);
		int n = fish().size();
		assertTrue(n > 0);
		d.set(DATA_netherfish_timer, 1);
		hold(64, 1);
		assertEquals(n, fish().size());
		assertEquals(80, d.get(DATA_netherfish_timer));
		fish().forEach(Entity::discard);
		d.set(DATA_netherfish_timer, 1);
		// Held at y 80, a forced timer spawns nothing and leaves the timer at 0.
		hold(80, 1);
		assertEquals(0, fish().size());
		assertEquals(0, d.get(DATA_netherfish_timer));
	}

	@Test
	void onlyAPlayerAttackHurtsItAndItsBossBarFollows() throws Exception {
		// The private boss bar field is read by reflection.
		var f = AngrierGhastEntity.class.getDeclaredField("bossInfo");
		f.setAccessible(true);
		var bar = (ServerBossEvent) f.get(g);
		tick(1);
		assertTrue(bar.getPlayers().contains(w.player));
		float max = g.getMaxHealth();
		g.igniteForSeconds(10);
		// Fire, an explosion, and damage from lightning, anvils, wither, dragon breath and player
		// attacks carried by a potion or an effect cloud must all be refused; invulnerableTime is
		// reset so each attempt is judged on its own.
		w.level.explode(null, g.getX(), g.getY() + 2, g.getZ(), 4, Level.ExplosionInteraction.MOB);
		EntityType t = EntityType.ITEM;
		for (var s : List.of(src(LIGHTNING_BOLT), src(FALLING_ANVIL), src(WITHER), src(DRAGON_BREATH), src(PLAYER_ATTACK, new ThrownPotion(t, w.level)), src(PLAYER_ATTACK, new AreaEffectCloud(t, w.level)))) {
			g.invulnerableTime = 0;
			assertFalse(g.hurt(s, 50));
		}
		tick(60);
		// Full health after 60 more ticks shows that none of those sources did damage, burning
		// included.
		assertEquals(max, g.getHealth());
		assertTrue(g.hurt(src(PLAYER_ATTACK, w.player), 100));
		tick(1);
		assertEquals(max - 100, g.getHealth());
		// The bar's progress equals health over max, and moving the player to z 90 takes the
		// player off the bar.
		assertEquals(g.getHealth() / max, bar.getProgress(), 1e-6);
		p = new Vec3(0.5, 64, 90);
		tick(1);
		assertTrue(bar.getPlayers().isEmpty());
	}
}
