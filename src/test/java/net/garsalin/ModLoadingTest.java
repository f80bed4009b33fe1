/*
 * Checks that every registration holder resolves in its registry under the mod namespace, and that
 * queued server work runs on the right tick.
 */
package net.garsalin;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.garsalin.init.*;
import net.garsalin.network.GarsaLinModVariables;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void everyRegisteredIdResolvesInItsRegistry() throws Exception {
		new TestWorld();
		int count = 0;
		for (Class<?> init : List.of(GarsaLinModBlocks.class, GarsaLinModItems.class, GarsaLinModEntities.class, GarsaLinModSounds.class, GarsaLinModParticleTypes.class, GarsaLinModFeatures.class, GarsaLinModVariables.class))
			for (Field field : init.getFields())
				if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof DeferredHolder<?, ?> holder) {
					assertEquals("the_angry_ghast", holder.getId().getNamespace());
					assertNotNull(holder.get(), holder.getId().toString());
					count++;
				}
		// 2 blocks, 19 items, 8 entity types, 12 sounds, 4 particle types, 2 features and 1
		// variables holder make 48 in all; only static fields are counted.
		assertEquals(2 + 19 + 8 + 12 + 4 + 2 + 1, count);
	}

	@Test
	void queuedWorkRunsAfterItsTicksAndMayQueueMore() {
		TestWorld world = new TestWorld();
		List<String> ran = new ArrayList<>();
		// Delay 3 runs on the third tick. Work queued from inside it with delay 2 runs two ticks
		// later, on the fifth, not during the tick that queued it.
		GarsaLinMod.queueServerWork(3, () -> {
			ran.add("first");
			GarsaLinMod.queueServerWork(2, () -> ran.add("second"));
		});
		world.tick(2);
		assertEquals(List.of(), ran);
		world.tick(1);
		assertEquals(List.of("first"), ran);
		world.tick(1);
		assertEquals(List.of("first"), ran);
		world.tick(1);
		assertEquals(List.of("first", "second"), ran);
	}
}
