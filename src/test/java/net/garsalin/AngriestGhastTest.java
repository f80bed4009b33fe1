/*
 * JUnit tests that run an angriest ghast, spawned at 8, 70, 0, in a test world and check its
 * targeting, fireballs, teleports, crystal healing phase, ghastling summons, backing off, height
 * limits and the player flags it sets. r is the shared range within which an existing target is
 * kept. The helpers read and write the ghast's synced data and count recorded sounds, either by
 * event or by a the_angry_ghast sound id.
 */
package net.garsalin;

import static net.garsalin.entity.AngriestGhastEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.entity.EternalSnowballProjectileEntity;
import net.garsalin.init.GarsaLinModEntities;
import net.garsalin.network.GarsaLinModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class AngriestGhastTest {
	final TestWorld w = new TestWorld();
	final AngriestGhastEntity g = w.spawn(GarsaLinModEntities.ANGRIEST_GHAST, 8, 70, 0);
	final double r = GarsaLinModVariables.angriest_ghast_range_after_already_targetted;

	<T> T get(EntityDataAccessor<T> k) { return g.getEntityData().get(k); }
	<T> void set(EntityDataAccessor<T> k, T v) { g.getEntityData().set(k, v); }
	long sounds(SoundEvent s) { return w.level.sounds.stream().filter(p -> p.sound() == s).count(); }
	long sounds(String id) { return w.level.sounds.stream().filter(p -> p.sound().getLocation().toString().equals("the_angry_ghast:" + id)).count(); }
	<T> List<T> all(Class<T> c) { return w.level.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList(); }

	/**
	 * Discards every large fireball after each tick so no shot can hit or push anything, while the
	 * recorded sounds still count them.
	 */
	void tickWithoutFireballs(int n) {
		for (int i = 0; i < n; i++) {
			w.tick(1);
			all(LargeFireball.class).forEach(Entity::discard);
		}
	}

	/**
	 * A teleport must move the ghast more than 24 blocks and leave every block its box touches as
	 * air.
	 */
	void assertTeleportedIntoAir(Vec3 from) {
		assertTrue(g.distanceToSqr(from) > 24 * 24, "teleported");
		var b = g.getBoundingBox();
		assertTrue(BlockPos.betweenClosedStream(BlockPos.containing(b.minX, b.minY, b.minZ), BlockPos.containing(b.maxX, b.maxY, b.maxZ)).allMatch(p -> w.level.getBlockState(p).isAir()));
	}

	@Test
	void spawnedNextToAPlayerItTargetsAndShootsAFireball() {
		// The crystals id must be sixteen decimal digits.
		assertTrue(get(DATA_crystals_id).matches("\\d{16}"));
		for (int i = 0; i < 70 && all(LargeFireball.class).isEmpty(); i++)
			w.tick(1);
		assertSame(w.player, g.getTarget());
		assertSame(g, all(LargeFireball.class).get(0).getOwner());
	}

	@Test
	void targetsWithin110AndKeepsItsTargetOutToTheSharedRange() {
		// Taking a target needs the player inside the smaller targeting cube, since the ghast
		// targets at x 50 but not at x 60; a held target is kept at r / 2 - 5 and dropped at r / 2
		// + 5, because the keep cube reaches r / 2 from its centre.
		g.setPos(60, 64, 0.5);
		w.tick(1);
		assertNull(g.getTarget());
		g.setPos(50, 64, 0.5);
		w.tick(1);
		assertSame(w.player, g.getTarget());
		g.setPos(r / 2 - 5, 64, 0.5);
		w.tick(1);
		assertSame(w.player, g.getTarget());
		g.setPos(r / 2 + 5, 64, 0.5);
		w.tick(1);
		assertNull(g.getTarget());
		g.setPos(50, 64, 0.5);
		w.tick(1);
		// A dead player is dropped even inside the keep range.
		w.player.setHealth(0);
		g.setPos(r / 2 - 5, 64, 0.5);
		w.tick(1);
		assertNull(g.getTarget(), "a dead target is not kept");
	}

	@Test
	void shootsOncePer60TargetedTicksOnlyWhileItCanMove() {
		// Without gravity the player stays at one height while the ticks run.
		w.player.setNoGravity(true);
		// The first shot comes in ticks 61 to 68 and the second by tick 128 but not by 127; with
		// can_move false, no shot follows in 100 ticks even with the shooting timer forced.
		tickWithoutFireballs(60);
		assertEquals(0, sounds(SoundEvents.GHAST_SHOOT));
		tickWithoutFireballs(8);
		assertEquals(1, sounds(SoundEvents.GHAST_SHOOT));
		tickWithoutFireballs(59);
		assertEquals(1, sounds(SoundEvents.GHAST_SHOOT));
		tickWithoutFireballs(1);
		assertEquals(2, sounds(SoundEvents.GHAST_SHOOT));
		set(DATA_can_move, false);
		set(DATA_shooting_timer, 100);
		tickWithoutFireballs(100);
		assertEquals(2, sounds(SoundEvents.GHAST_SHOOT));
	}

	@Test
	void teleportsOnItsTimerAndOnTheTickAfterAProjectileHit() {
		// An eternal snowball thrown by the player from 4 blocks on -x towards the ghast must
		// raise teleporting within 10 ticks; the next tick teleports it, clears the flag and
		// leaves health and freezing unchanged.
		var s = new EternalSnowballProjectileEntity(GarsaLinModEntities.ETERNAL_SNOWBALL_PROJECTILE.get(), w.player, w.level);
		s.setPos(g.getX() - 4, g.getY() + 2, g.getZ());
		s.shoot(1, 0, 0, 1.5f, 0);
		w.level.addFreshEntity(s);
		float hp = g.getHealth();
		for (int i = 0; i < 10 && !get(DATA_teleporting); i++)
			w.tick(1);
		assertTrue(get(DATA_teleporting));
		Vec3 from = g.position();
		w.tick(1);
		assertTeleportedIntoAir(from);
		assertFalse(get(DATA_teleporting));
		assertEquals(hp, g.getHealth());
		assertEquals(0, g.getTicksFrozen());
		// Five idle teleports from 8, 66, 0 must each land in air and reset the idle timer to
		// between 100 and 300.
		for (int i = 0; i < 5; i++) {
			g.setPos(8, 66, 0);
			set(DATA_idle_teleport_timer, 1);
			w.tick(1);
			assertTeleportedIntoAir(new Vec3(8, 66, 0));
			assertTrue(get(DATA_idle_teleport_timer) >= 100 && get(DATA_idle_teleport_timer) <= 300);
		}
		set(DATA_can_move, false);
		set(DATA_idle_teleport_timer, 1);
		// Unable to move, the ghast stays within 2 blocks when its idle timer runs out.
		from = g.position();
		w.tick(1);
		assertTrue(g.distanceToSqr(from) < 4);
	}

	@Test
	void phaseTwoSummonsTaggedCrystalsThatHealItUntilTheyAreDestroyed() {
		// Forcing the phase timer to 1 at 500 health switches to phase 2, and the next tick
		// teleports the ghast and stops it from moving.
		String id = get(DATA_crystals_id);
		set(DATA_battle_phase, 1);
		set(DATA_phase_change_timer, 1);
		g.setHealth(500);
		w.tick(1);
		assertEquals(2, get(DATA_battle_phase));
		Vec3 from = g.position();
		w.tick(1);
		assertTeleportedIntoAir(from);
		assertFalse(get(DATA_can_move));
		List<EndCrystal> cs = all(EndCrystal.class);
		// Four crystals, each tagged with the ghast's crystals id, sit 10 blocks out on ±x and ±z
		// around their centre, which lies within about 1.4 blocks of the ghast; each comes with a
		// spawn sound and an 800-particle portal burst.
		assertEquals(4, cs.size());
		Vec3 at = g.position(), m = cs.stream().map(Entity::position).reduce(Vec3.ZERO, Vec3::add).scale(0.25);
		assertTrue(g.distanceToSqr(m) < 2);
		Set<String> offsets = cs.stream().peek(c -> assertTrue(c.getTags().contains(id))).map(c -> Math.round(c.getX() - m.x) + " " + Math.round(c.getY() - m.y) + " " + Math.round(c.getZ() - m.z)).collect(Collectors.toSet());
		assertEquals(Set.of("10 0 0", "-10 0 0", "0 0 10", "0 0 -10"), offsets);
		assertEquals(4, sounds("angriest_crystal_spawn"));
		assertEquals(4, w.level.particles.stream().filter(p -> p.type() == ParticleTypes.PORTAL && p.count() == 800).count());
		// An untagged crystal nearby shows that only the ghast's own crystals aim at it.
		EndCrystal other = EntityType.END_CRYSTAL.create(w.level);
		other.setPos(at.x + 5, at.y, at.z);
		w.level.addFreshEntity(other);
		float hp = g.getHealth();
		// Over 40 ticks the ghast stays put, heals by one per tick for 40 more health, and plays
		// the healing sound twice, at ages divisible by 20.
		w.tick(40);
		assertEquals(0, g.distanceToSqr(at));
		assertEquals(hp + 40, g.getHealth(), 0.01);
		assertEquals(2, sounds("angriest_crystals_healing"));
		// Each beam targets the block at the ghast's rounded position.
		for (EndCrystal c : cs)
			assertEquals(BlockPos.containing(Math.round(at.x), Math.round(at.y), Math.round(at.z)), c.getBeamTarget());
		assertNull(other.getBeamTarget());
		// Removing all four crystals returns it to phase 1 with movement restored, and the next
		// idle teleport moves it again.
		cs.forEach(Entity::discard);
		w.tick(1);
		assertEquals(1, get(DATA_battle_phase));
		assertTrue(get(DATA_can_move));
		set(DATA_idle_teleport_timer, 1);
		w.tick(1);
		assertTrue(g.distanceToSqr(at) > 24 * 24, "moves again");
	}

	@Test
	void summonsTwoOrThreeGhastlingsOnlyWhenNoneIsAround() {
		// Four trials: with no ghastling around, a spawn gives two or three ghastlings within
		// sqrt(3) × 11 of the ghast and a new timer of 350 to 470; with those still present, the
		// next attempt adds none and leaves the timer at 1.
		for (int i = 0; i < 4; i++) {
			all(AngryGhastlingEntity.class).forEach(Entity::discard);
			g.setPos(8, 90, 0);
			set(DATA_ghastling_spawn_timer, 1);
			w.tick(1);
			List<AngryGhastlingEntity> ls = all(AngryGhastlingEntity.class);
			assertTrue(ls.size() >= 2 && ls.size() <= 3, "ghastlings " + ls.size());
			ls.forEach(l -> assertTrue(l.distanceToSqr(new Vec3(8, 90, 0)) < 3 * 11 * 11));
			assertTrue(get(DATA_ghastling_spawn_timer) >= 350 && get(DATA_ghastling_spawn_timer) <= 470);
			set(DATA_ghastling_spawn_timer, 1);
			w.tick(1);
			assertEquals(ls.size(), all(AngryGhastlingEntity.class).size());
			assertEquals(1, get(DATA_ghastling_spawn_timer));
		}
	}

	@Test
	void backsOffAgainstItsFacingWithinFourteen() {
		// It must step 0.8 towards +x in one tick at x 8 and stay put at x 20; the test expects
		// the backing off only below x 14.
		for (int x : new int[] {8, 20}) {
			g.setPos(x, 70, 0.5);
			g.setDeltaMovement(Vec3.ZERO);
			g.setYRot(90); // facing -X, so it backs off towards +X
			w.tick(1);
			assertEquals(x < 14 ? 0.8 : 0, g.getX() - x, 0.05);
		}
	}

	@Test
	void staysInsideTheBuildHeight() {
		// Starting 5 under the top or 2 over the bottom, after 40 ticks it must be more than 9.5
		// inside the limits, since the height procedures push at 0.3 per tick within 10 of either
		// limit.
		int max = w.level.getMaxBuildHeight(), min = w.level.getMinBuildHeight();
		g.setPos(8, max - 5, 0);
		w.tick(40);
		assertTrue(g.getY() < max - 9.5, "y " + g.getY());
		g.setPos(8, min + 2, 0);
		w.tick(40);
		assertTrue(g.getY() > min + 9.5, "y " + g.getY());
	}

	@Test
	void flagsAPlayerTooFarBelowOrAboveAndTheClientFollows() {
		// Both the server player's variables and the client player's copy are checked, so the sync
		// must reach the client.
		var server = w.player.getData(GarsaLinModVariables.PLAYER_VARIABLES);
		var client = Minecraft.getInstance().player.getData(GarsaLinModVariables.PLAYER_VARIABLES);
		// A ghast 21 above flags the player too low, 21 below flags too high, and a gap of exactly
		// 20 flags neither.
		for (int dy : new int[] {21, -21, 20}) {
			g.setPos(20, 64 + dy, 0);
			w.tick(1);
			assertSame(w.player, g.getTarget());
			for (var v : List.of(server, client)) {
				assertEquals(dy > 20, v.AG_is_too_low, "dy " + dy);
				assertEquals(dy < -20, v.AG_is_too_high, "dy " + dy);
			}
		}
	}
}
