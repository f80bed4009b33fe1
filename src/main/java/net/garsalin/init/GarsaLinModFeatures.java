/*
 * Registers two world-generation feature types under the the_angry_ghast namespace so they can be
 * referred to by id, for example the_angry_ghast:burnt_ghast_remains. Registering a Feature only
 * makes the type available; nothing here places it in a world.
 */
package net.garsalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.garsalin.world.features.BurntGhastRemains2Feature;
import net.garsalin.world.features.BurntGhastRemainsFeature;

public class GarsaLinModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "the_angry_ghast");
	public static final DeferredHolder<Feature<?>, Feature<?>> BURNT_GHAST_REMAINS = REGISTRY.register("burnt_ghast_remains", BurntGhastRemainsFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> BURNT_GHAST_REMAINS_2 = REGISTRY.register("burnt_ghast_remains_2", BurntGhastRemains2Feature::new);
}
