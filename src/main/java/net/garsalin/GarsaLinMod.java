/*
 * Sets up the mod and runs delayed server work. The constructor hooks every content registry and
 * the variables' attachment types onto the mod event bus and subscribes the instance to the game
 * bus. That subscription is what delivers the per-tick event to tick. There, each queued item
 * counts down and runs once its count reaches zero.
 */
package net.garsalin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.garsalin.init.GarsaLinModBlocks;
import net.garsalin.init.GarsaLinModEntities;
import net.garsalin.init.GarsaLinModFeatures;
import net.garsalin.init.GarsaLinModItems;
import net.garsalin.init.GarsaLinModParticleTypes;
import net.garsalin.init.GarsaLinModSounds;
import net.garsalin.init.GarsaLinModTabs;
import net.garsalin.network.GarsaLinModVariables;

@Mod("the_angry_ghast")
public class GarsaLinMod {
	public static final String MODID = "the_angry_ghast";

	public GarsaLinMod(IEventBus modEventBus) {
		// Without this registration the @SubscribeEvent tick method is never called and queued
		// work never runs.
		NeoForge.EVENT_BUS.register(this);
		GarsaLinModSounds.REGISTRY.register(modEventBus);
		GarsaLinModBlocks.REGISTRY.register(modEventBus);
		GarsaLinModItems.REGISTRY.register(modEventBus);
		GarsaLinModEntities.REGISTRY.register(modEventBus);
		GarsaLinModTabs.REGISTRY.register(modEventBus);
		GarsaLinModParticleTypes.REGISTRY.register(modEventBus);
		GarsaLinModFeatures.REGISTRY.register(modEventBus);
		GarsaLinModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(GarsaLinModVariables::registerPayloads);
	}

	/**
	 * The queue is static, so work queued from anywhere shares one countdown list.
	 */
	private static final ConcurrentLinkedQueue<WorkItem> workQueue = new ConcurrentLinkedQueue<>();

	private static final class WorkItem {
		final Runnable action;
		int ticksLeft;

		WorkItem(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	// Runs the action once the given number of server ticks has passed
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new WorkItem(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Work queued while the due work runs waits for the next tick
		List<WorkItem> due = new ArrayList<>();
		workQueue.forEach(work -> {
			// The count is decremented before the test, so an item queued with 1, 0 or a negative
			// count runs at the end of the next tick; one queued with 3 runs at the end of the
			// third.
			if (--work.ticksLeft <= 0)
				due.add(work);
		});
		// WorkItem keeps the default identity equals, so removeAll drops exactly the due items,
		// even when two items share the same Runnable.
		workQueue.removeAll(due);
		due.forEach(work -> work.action.run());
	}
}
