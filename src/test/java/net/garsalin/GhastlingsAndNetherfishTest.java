/*
 * Spawns ghastlings, netherfish and a loot eye in a TestWorld and ticks it to check several
 * things: whom they target and hurt, the effects an Angriest Ghast lends nearby ghastlings, the
 * friendly ghastling's speed bursts, and its vanishing. Tests about fights between mobs put the
 * player in creative.
 */
package net.garsalin;

import static net.garsalin.entity.AngryGhastlingFriendlyVariantEntity.*;
import static net.garsalin.init.GarsaLinModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.garsalin.entity.*;
import net.garsalin.network.GarsaLinModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class GhastlingsAndNetherfishTest {
	final TestWorld w = new TestWorld();

	boolean hurtWithin(LivingEntity e, int ticks) {
		// Stops at the first tick that lowers health, so the attacker's target is still set when
		// checked; returns false once the tick limit runs out.
		for (int i = 0; i < ticks && e.getHealth() == e.getMaxHealth(); i++)
			w.tick(1);
		return e.getHealth() < e.getMaxHealth();
	}

	long portals() {
		// Counts only portal bursts of exactly 500 particles.
		return w.level.particles.stream().filter(p -> p.type() == ParticleTypes.PORTAL && p.count() == 500).count();
	}

	@Test
	void angryGhastlingChasesAndHurtsASurvivalPlayer() {
		AngryGhastlingEntity g = w.spawn(ANGRY_GHASTLING, 6, 68, 0);
		assertTrue(hurtWithin(w.player, 400));
		assertSame(w.player, g.getTarget());
	}

	@Test
	void netherfishChasesAndBitesAPlayer() {
		NetherfishEntity f = w.spawn(NETHERFISH, 5, 64, 0);
		assertTrue(hurtWithin(w.player, 400));
		assertSame(w.player, f.getTarget());
	}

	@Test
	void lootEyeSpawnsFromItsType() {
		AngriestGhastLootEyeEntity e = w.spawn(ANGRIEST_GHAST_LOOT_EYE, 2, 64, 2);
		w.tick(20);
		assertTrue(e.isAlive() && w.level.getAllEntities().contains(e));
	}

	@Test
	void friendlyGhastlingHuntsAMonster() {
		w.player.setGameMode(GameType.CREATIVE);
		AngryGhastlingFriendlyVariantEntity g = w.spawn(ANGRY_GHASTLING_FRIENDLY_VARIANT, 0, 67, 6);
		NetherfishEntity f = w.spawn(NETHERFISH, 5, 64, 0);
		assertTrue(hurtWithin(f, 300));
		assertSame(f, g.getTarget());
		assertSame(g, f.getLastHurtByMob());
	}

	@Test
	void endVariantAndPowersFollowAnAngriestGhastInSharedRange() {
		w.player.setGameMode(GameType.CREATIVE);
		AngryGhastlingEntity g = w.spawn(ANGRY_GHASTLING, 0, 70, 0);
		w.tick(1);
		assertFalse(g.getEntityData().get(AngryGhastlingEntity.DATA_end_variant_texture));
		assertFalse(g.hasEffect(MobEffects.DAMAGE_BOOST) || g.hasEffect(MobEffects.MOVEMENT_SPEED));
		double h = GarsaLinModVariables.angriest_ghast_range_after_already_targetted / 2;
		AngriestGhastEntity a = w.spawn(ANGRIEST_GHAST, 0, 70, 0);
		// The test expects the ghastling to be in range with the boss 0.9 h off on X and Z
		// together, about 1.27 h away. It expects it out of range at 1.1 h on X alone.
		a.setPos(g.getX() + .9 * h, g.getY(), g.getZ() + .9 * h);
		w.tick(1);
		assertTrue(g.getEntityData().get(AngryGhastlingEntity.DATA_end_variant_texture));
		for (var e : List.of(MobEffects.DAMAGE_BOOST, MobEffects.MOVEMENT_SPEED)) {
			// Both effects must be at level one (amplifier 0) with 36 to 40 ticks left, and attack
			// damage must read 6.
			assertEquals(0, g.getEffect(e).getAmplifier());
			assertTrue(g.getEffect(e).getDuration() > 35 && g.getEffect(e).getDuration() <= 40);
		}
		assertEquals(6, g.getAttributeValue(Attributes.ATTACK_DAMAGE));
		int out = 0;
		// Once the boss moves out, the variant flag clears at once, while the effects run down
		// without renewal for 36 to 40 more ticks.
		for (; g.hasEffect(MobEffects.DAMAGE_BOOST); out++) {
			a.setPos(g.getX() + 1.1 * h, g.getY(), g.getZ());
			w.tick(1);
			assertFalse(g.getEntityData().get(AngryGhastlingEntity.DATA_end_variant_texture));
		}
		assertTrue(out > 35 && out <= 40, "" + out);
		assertFalse(g.hasEffect(MobEffects.MOVEMENT_SPEED));
	}

	@Test
	void friendlyTargetsTheNearestMonsterInItsBoxButNoPlayerNorFriend() {
		AngryGhastlingFriendlyVariantEntity g = w.spawn(ANGRY_GHASTLING_FRIENDLY_VARIANT, 0, 66, 0);
		w.spawn(ANGRY_GHASTLING_FRIENDLY_VARIANT, 2, 66, 0);
		w.tick(1);
		assertNull(g.getTarget());
		// A fellow friendly ghastling 2 away and a netherfish 13 away are both ignored. Of the
		// fish 8 and 5 away, the nearer one is chosen.
		w.spawn(NETHERFISH, 13, 64, 0);
		w.tick(1);
		assertNull(g.getTarget());
		w.spawn(NETHERFISH, 0, 64, 8);
		NetherfishEntity near = w.spawn(NETHERFISH, -5, 64, 0);
		w.tick(1);
		assertSame(near, g.getTarget());
	}

	@Test
	void friendlyDoublesHorizontalSpeedOnTheTickAfterEachTenthTargetedTick() {
		w.player.setGameMode(GameType.CREATIVE);
		AngryGhastlingFriendlyVariantEntity g = w.spawn(ANGRY_GHASTLING_FRIENDLY_VARIANT, -9, 66, 0);
		w.spawn(NETHERFISH, 0, 64, 0).setNoAi(true);
		double v = 0;
		// i is read before each tick and checks start at t 3. Only a tick whose i mod 10 is 1 may
		// exceed (v + 0.04) × 0.91; for example, from v 0.2 the bound is 0.2184.
		for (int t = 0; t < 24; t++) {
			int i = g.getEntityData().get(DATA_speed_i);
			w.tick(1);
			double nv = Math.hypot(g.getDeltaMovement().x, g.getDeltaMovement().z);
			// without the doubling a tick adds at most 0.04
			if (t > 2)
				assertEquals(i % 10 == 1, nv > (v + .04) * .91, "tick " + t);
			v = nv;
		}
	}

	@Test
	void friendlyWithoutTargetForHundredTicksVanishesInPortalParticles() {
		w.player.setGameMode(GameType.CREATIVE);
		AngryGhastlingFriendlyVariantEntity g = w.spawn(ANGRY_GHASTLING_FRIENDLY_VARIANT, 0, 66, 0);
		NetherfishEntity f = w.spawn(NETHERFISH, 4, 64, 0);
		// Ten ticks give it a target. After the fish is removed, 100 targetless ticks bring one
		// portal burst, and five more remove the ghastling without a second burst.
		w.tick(10);
		f.discard();
		w.tick(99);
		assertEquals(0, portals());
		w.tick(1);
		assertEquals(1, portals());
		w.tick(4);
		assertFalse(g.isRemoved());
		w.tick(1);
		assertTrue(g.isRemoved());
		assertEquals(1, portals());
	}
}
