/*
 * Exercises the client side that TestWorld's mod loading brings up. render() draws an entity
 * through the render dispatcher with a buffer source that records each requested render type's
 * texture and the first layer's vertex y, and it fails on any texture missing from the classpath.
 * The other tests create each particle type, post the GUI overlay event and parse sounds.json.
 */
package net.garsalin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import java.util.regex.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.garsalin.client.model.animations.angry_ghastAnimation;
import net.garsalin.entity.*;
import net.garsalin.init.*;
import net.garsalin.network.GarsaLinModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class ClientTest {
	final TestWorld w = new TestWorld();
	final Minecraft mc = Minecraft.getInstance();
	final List<ResourceLocation> drawn = new ArrayList<>();
	float y;

	List<ResourceLocation> render(Entity e) {
		drawn.clear();
		mc.getEntityRenderDispatcher().getRenderer(e).render(e, 0, 0, new PoseStack(), rt -> {
			drawn.add(rt.texture());
			// y takes a vertex's height only while exactly one render type has been requested, so
			// it tracks the first layer and ignores later ones.
			return (x, vy, z, c, u, v, o, l, nx, ny, nz) -> y = drawn.size() == 1 ? vy : y;
		}, 0xF000F0);
		drawn.forEach(t -> assertTrue(exists(t, ""), t.toString()));
		// Copied because drawn is cleared by the next render.
		return List.copyOf(drawn);
	}

	static boolean exists(ResourceLocation id, String path) {
		// For the_angry_ghast:textures/entities/x.png with path "", this looks up
		// /assets/the_angry_ghast/textures/entities/x.png; a null result means the file is absent.
		return ClientTest.class.getResource("/assets/" + id.getNamespace() + "/" + path + id.getPath()) != null;
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> all(Class<?> init) throws Exception {
		List<T> r = new ArrayList<>();
		// Collects the resolved value of every public DeferredHolder field; the cast to T is
		// unchecked.
		for (var f : init.getFields())
			if (f.get(null) instanceof DeferredHolder<?, ?> h)
				r.add((T) h.get());
		return r;
	}

	@Test
	void everyEntityTypeRendersWithItsRegisteredRenderer() throws Exception {
		List<EntityType<?>> types = all(GarsaLinModEntities.class);
		assertEquals(8, types.size());
		for (EntityType<?> t : types) {
			Entity e = t.create(w.level);
			assertNotNull(mc.getEntityRenderDispatcher().getRenderer(e), t.toString());
			render(e);
		}
	}

	@Test
	void flagSwapsTheDefaultLayerForItsVariant() {
		swap(GarsaLinModEntities.ANGRY_GHAST, AngryGhastEntity.DATA_shooting_texture, "_shooting");
		swap(GarsaLinModEntities.ANGRIER_GHAST, AngrierGhastEntity.DATA_shooting_texture, "_shooting");
		swap(GarsaLinModEntities.ANGRIEST_GHAST, AngriestGhastEntity.DATA_shooting_texture, "_shooting");
		swap(GarsaLinModEntities.ANGRY_GHASTLING, AngryGhastlingEntity.DATA_end_variant_texture, "_end_variant");
	}

	<T extends Mob> void swap(Supplier<EntityType<T>> type, EntityDataAccessor<Boolean> flag, String suffix) {
		T e = w.spawn(type, 0, 70, 0);
		// For an entity registered under path P, both layers first use textures/entities/P.png.
		// With the flag set, only the second layer switches to P plus the suffix, such as
		// P_shooting.png.
		ResourceLocation d = ResourceLocation.parse("the_angry_ghast:textures/entities/" + BuiltInRegistries.ENTITY_TYPE.getKey(type.get()).getPath() + ".png");
		assertEquals(List.of(d, d), render(e));
		e.getEntityData().set(flag, true);
		assertEquals(List.of(d, ResourceLocation.parse(d.toString().replace(".png", suffix + ".png"))), render(e));
	}

	@Test
	void ghastlingBodyBobsInALoop() {
		AngryGhastlingEntity e = new AngryGhastlingEntity(GarsaLinModEntities.ANGRY_GHASTLING.get(), mc.level);
		e.tick();
		// The idle clip's length in ticks at 20 per second. Rendering at t and at t + period must
		// give the same y, and within one period y must take more than two values, so the body
		// moves and loops.
		int period = (int) (angry_ghastAnimation.idle.lengthInSeconds() * 20);
		Set<Float> seen = new HashSet<>();
		for (int t = 0; t < period; t++) {
			e.tickCount = t;
			render(e);
			float first = y;
			e.tickCount = t + period;
			render(e);
			assertEquals(first, y, 1e-4);
			seen.add(y);
		}
		assertTrue(seen.size() > 2);
	}

	@Test
	void everyParticleTypeMakesAParticleFromItsDescription() throws Exception {
		List<SimpleParticleType> types = all(GarsaLinModParticleTypes.class);
		assertEquals(4, types.size());
		for (SimpleParticleType t : types) {
			// A sprite named ns:p is checked at /assets/ns/textures/particle/p.png.
			var p = (TextureSheetParticle) mc.particleEngine.createParticle(t, 0, 70, 0, 0, 0.1, 0);
			assertTrue(exists(ResourceLocation.parse(p.getSprite().name() + ".png"), "textures/particle/"), t.toString());
		}
	}

	@Test
	void overlayShowsTheFlagsSyncedToTheClient() {
		var v = w.player.getData(GarsaLinModVariables.PLAYER_VARIABLES);
		// i counts down from 3 to 0. Bit 0 sets too-low and i above 1 sets too-high, giving both,
		// high only, low only and neither. Comparing list size as well catches a line drawn twice.
		for (int i = 3; i >= 0; i--) {
			v.AG_is_too_low = (i & 1) > 0;
			v.AG_is_too_high = i > 1;
			v.syncPlayerVariables(w.player);
			GuiGraphics g = new GuiGraphics(320, 240);
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(g, null));
			Set<String> want = new HashSet<>();
			if (v.AG_is_too_low)
				want.add("Fly higher!");
			if (v.AG_is_too_high)
				want.add("Fly lower!");
			assertEquals(want, new HashSet<>(g.drawn));
			assertEquals(want.size(), g.drawn.size());
		}
	}

	@Test
	void everyRegisteredSoundHasAnEntryWithAFile() throws Exception {
		String json = new String(getClass().getResourceAsStream("/assets/the_angry_ghast/sounds.json").readAllBytes());
		List<SoundEvent> sounds = all(GarsaLinModSounds.class);
		assertEquals(12, sounds.size());
		for (SoundEvent s : sounds) {
			// Matches "path": { "sounds": [ "first" and checks that first file as sounds/first.ogg
			// under its namespace; later entries are not checked.
			Matcher m = Pattern.compile("\"" + s.getLocation().getPath() + "\"\\s*:\\s*\\{\\s*\"sounds\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
			assertTrue(m.find(), s.toString());
			assertTrue(exists(ResourceLocation.parse(m.group(1) + ".ogg"), "sounds/"), m.group(1));
		}
	}
}
