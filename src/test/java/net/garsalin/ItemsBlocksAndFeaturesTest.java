/*
 * Checks item registration against the creative tabs, the Blade of Fury's hit effect, the eternal
 * snowball's throw and freeze, recipe unlocks from carried items, the two burnt-ghast features'
 * placement and data files, and the fireball trail. Each test builds its own TestWorld, and res()
 * reads the mod's data JSON straight off the classpath.
 */
package net.garsalin;

import static org.junit.jupiter.api.Assertions.*;
import static net.garsalin.init.GarsaLinModItems.*;

import java.util.*;
import java.util.stream.*;

import net.garsalin.entity.EternalSnowballProjectileEntity;
import net.garsalin.init.*;
import net.garsalin.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class ItemsBlocksAndFeaturesTest {
	static final String NS = "the_angry_ghast";

	static String res(String path) throws Exception {
		// A missing file yields a null stream, so readAllBytes throws and the test fails.
		return new String(ClassLoader.getSystemResourceAsStream("data/" + NS + "/" + path + ".json").readAllBytes());
	}

	@Test
	void everyItemIsRegisteredAndListedInItsTabs() throws Exception {
		// Built only so the mod loads and fills the registries.
		new TestWorld();
		Set<Item> held = new HashSet<>(), listed = new HashSet<>();
		for (var f : GarsaLinModItems.class.getFields())
			if (f.get(null) instanceof DeferredHolder<?, ?> h) {
				assertSame(h.get(), BuiltInRegistries.ITEM.get(h.getId()));
				held.add((Item) h.get());
			}
		// Each line is a vanilla tab id followed by the mod items in the exact order that tab
		// displays them. angry_axe appears in two tabs. The final set check makes every registered
		// item appear in some tab and nothing else appear.
		for (String line : List.of("natural_blocks burnt_ghast healed_ghast", "tools_and_utilities yeller angry_axe",
				"spawn_eggs angry_ghast_spawn_egg angrier_ghast_spawn_egg angriest_ghast_spawn_egg angry_ghastling_spawn_egg netherfish_spawn_egg",
				"ingredients angry_ghast_tear cyan_cry_of_help angrier_ghast_tear red_cry_of_help angriest_ghast_tear purple_cry_of_help interdimensional_cry_of_help",
				"combat eternal_snowball blade_of_fury ghastling_staff angry_axe")) {
			var w = line.split(" ");
			var items = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.withDefaultNamespace(w[0])).getDisplayItems().stream().map(ItemStack::getItem).toList();
			assertEquals(Arrays.stream(w).skip(1).map(p -> BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(NS, p))).toList(), items);
			listed.addAll(items);
		}
		assertEquals(held, listed);
	}

	@Test
	void bladeOfFuryHurtsTheAngriestGhastFourMoreAndIgnitesOtherMobs() {
		var w = new TestWorld();
		var blade = BLADE_OF_FURY.get();
		var boss = w.spawn(GarsaLinModEntities.ANGRIEST_GHAST, 0, 70, 10);
		float h = boss.getHealth();
		blade.hurtEnemy(new ItemStack(blade), boss, w.player);
		// The Angriest Ghast takes exactly 4 damage and no fire. Other mobs instead get 140 fire
		// ticks and lose no health from hurtEnemy itself.
		assertEquals(h - 4, boss.getHealth(), 1e-4);
		assertEquals(0, boss.getRemainingFireTicks());
		for (LivingEntity mob : List.of(w.spawn(GarsaLinModEntities.ANGRY_GHAST, 10, 70, 0), w.spawn(GarsaLinModEntities.NETHERFISH, -5, 64, 0))) {
			h = mob.getHealth();
			blade.hurtEnemy(new ItemStack(blade), mob, w.player);
			assertEquals(140, mob.getRemainingFireTicks());
			assertEquals(h, mob.getHealth());
		}
	}

	static EternalSnowballProjectileEntity throwSnowball(TestWorld w, float pitch) {
		w.player.moveTo(0.5, 64, 0.5, 0, pitch);
		// The test expects the added snowball to become the main-hand stack. use must return that
		// same stack and leave its count at 1, so throwing does not use it up.
		w.player.getInventory().add(new ItemStack(ETERNAL_SNOWBALL.get()));
		ItemStack held = w.player.getItemInHand(InteractionHand.MAIN_HAND);
		assertSame(held, held.getItem().use(w.level, w.player, InteractionHand.MAIN_HAND).getObject());
		var ball = w.level.getEntitiesOfClass(EternalSnowballProjectileEntity.class, w.player.getBoundingBox().inflate(1), e -> true).get(0);
		assertSame(w.player, ball.getOwner());
		for (int i = 0; i < 20 && !ball.isRemoved(); i++)
			w.tick(1);
		assertTrue(ball.isRemoved());
		assertSame(held, w.player.getItemInHand(InteractionHand.MAIN_HAND));
		assertEquals(1, held.getCount());
		return ball;
	}

	static long ice(TestWorld w) {
		// Counts ice-particle bursts of 2 to 4 particles.
		return w.level.particles.stream().filter(p -> p.type() == GarsaLinModParticleTypes.ANGRY_GHAST_ICE.get() && p.count() > 1 && p.count() < 5).count();
	}

	static long sounds(TestWorld w) {
		return w.level.sounds.stream().filter(s -> s.sound() == GarsaLinModSounds.ANGRY_GHAST_ICE_MAGIC.get()).count();
	}

	@Test
	void eternalSnowballFliesFromThePlayerAndFreezesAMob() {
		var w = new TestWorld();
		var mob = w.spawn(GarsaLinModEntities.ANGRIEST_GHAST_LOOT_EYE, 0, 64, 4);
		// Yaw 0 faces +Z, so at pitch 15 the ball flies toward the mob at z 4 and must end between
		// z 3 and 6. The mob is left frozen for 400 ticks and slowed, with one ice burst and one
		// sound.
		var ball = throwSnowball(w, 15);
		assertTrue(ball.getZ() > 3 && ball.getZ() < 6);
		assertEquals(400, mob.getTicksFrozen());
		assertTrue(mob.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertEquals(1, ice(w));
		assertEquals(1, sounds(w));
	}

	@Test
	void eternalSnowballVanishesOnABlockAndItsIceSoundWaitsATick() {
		var w = new TestWorld();
		var mob = w.spawn(GarsaLinModEntities.ANGRIEST_GHAST_LOOT_EYE, 0, 64, 4);
		// Pitch 90 throws straight down onto the floor, which must freeze nothing.
		var ball = throwSnowball(w, 90);
		assertTrue(ball.getY() < 64.5);
		assertEquals(0, mob.getTicksFrozen() + ice(w) + sounds(w));
		// Called directly, the hit procedure plays its ice sound only after one more tick.
		EternalSnowballProjectileProjectileHitsLivingEntityProcedure.execute(w.level, 0, 65, 4, mob, ball);
		assertEquals(0, sounds(w));
		w.tick(1);
		assertEquals(1, sounds(w));
	}

	@Test
	void carriedItemsUnlockTheirRecipesOnly() throws Exception {
		var recipes = List.of("burnt_ghast", "yeller", "interdimensional_cry_of_help");
		for (String r : recipes)
			assertTrue(res("recipe/" + r).contains(NS + ":" + r));
		// Each case uses a new world so unlocks don't carry over. Unlocked ids are sorted and
		// joined with spaces, and the yeller unlocks none.
		Object[][] cases = {{Items.GHAST_TEAR, "burnt_ghast yeller"}, {Items.GUNPOWDER, "yeller"}, {Items.NETHERRACK, "burnt_ghast"}, {Items.BLAZE_POWDER, "burnt_ghast"},
				{BURNT_GHAST.get(), "burnt_ghast"}, {ANGRY_GHAST_TEAR.get(), recipes.get(2)}, {ANGRIER_GHAST_TEAR.get(), recipes.get(2)}, {ANGRIEST_GHAST_TEAR.get(), recipes.get(2)},
				{YELLER.get(), ""}};
		for (Object[] c : cases) {
			var w = new TestWorld();
			w.player.getInventory().add(new ItemStack((Item) c[0]));
			w.tick(3);
			String got = recipes.stream().filter(r -> w.player.getRecipeBook().contains(ResourceLocation.fromNamespaceAndPath(NS, r))).sorted().collect(Collectors.joining(" "));
			assertEquals(c[1], got, c[0].toString());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void featuresPlaceBurntGhastBoxesAtTheirOriginWithWorldGenData() throws Exception {
		var w = new TestWorld();
		int n = 3;
		for (var f : List.of(GarsaLinModFeatures.BURNT_GHAST_REMAINS, GarsaLinModFeatures.BURNT_GHAST_REMAINS_2)) {
			String id = f.getId().toString(), path = f.getId().getPath();
			// The configured feature file, the placed feature file and the shared biome modifier
			// must all name this feature's id.
			assertTrue(res("worldgen/configured_feature/" + path).contains("\"type\":\"" + id + "\""));
			assertTrue(res("worldgen/placed_feature/" + path).contains("\"feature\":\"" + id + "\""));
			assertTrue(res("neoforge/biome_modifier/burnt_ghast_remains").contains("\"" + id + "\""));
			// Origins at x 12 and then 20 keep the 3- and 5-wide boxes apart; the first box fills
			// x 12 to 14, y 70 to 72, z -7 to -5.
			BlockPos o = new BlockPos(n * 4, 70, -7);
			assertTrue(((Feature<NoneFeatureConfiguration>) f.get()).place(new FeaturePlaceContext<>(w.level, w.level.getRandom(), o, NoneFeatureConfiguration.INSTANCE)));
			// Scans the box plus a one-block shell around it: every cell inside must be burnt
			// ghast and no cell of the shell may be.
			for (int x = -1; x <= n; x++)
				for (int y = -1; y <= 3; y++)
					for (int z = -1; z <= n; z++) {
						boolean in = x >= 0 && x < n && y >= 0 && y < 3 && z >= 0 && z < n;
						assertEquals(in, w.level.getBlockState(o.offset(x, y, z)).is(GarsaLinModBlocks.BURNT_GHAST.get()), id);
					}
			n = 5;
		}
	}

	@Test
	void fireballTrailAddsSmokeEveryThirdCall() {
		var w = new TestWorld();
		for (int i = 1; i <= 9; i++) {
			AngryGhastFireBallWhileProjectileFlyingTickProcedure.execute(w.level, 1, 2, 3, w.player);
			// Integer division gives the expected smoke count: calls 1 and 2 add none, call 3 adds
			// the first, and call 9 brings it to three.
			assertEquals(i / 3, w.level.particles.stream().filter(p -> p.type() == ParticleTypes.SMOKE).count());
		}
	}
}
