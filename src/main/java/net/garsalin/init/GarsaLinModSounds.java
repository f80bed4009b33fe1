/*
 * Declares twelve sound events in a deferred register, each created lazily when the sound registry
 * fires. Code that plays a sound reads it through get() on the holder. All of the events use
 * variable range, so how far a sound carries grows with the volume it is played at instead of
 * being fixed.
 */
package net.garsalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GarsaLinModSounds {
	/**
	 * Every entry shares the_angry_ghast as its namespace, matching the mod's other registers, so
	 * ids such as the_angry_ghast:angry_wind cannot clash with vanilla sounds. The register takes
	 * effect only once it is attached to the mod event bus, and calling get() on a holder before
	 * then fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "the_angry_ghast");
	/**
	 * Each event's own location repeats the name it is registered under, so both are
	 * the_angry_ghast:angriest_crystal_spawn here. Renaming only one of the two strings makes the
	 * registry id and the sound's location differ, and every line below keeps the same pairing.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRIEST_CRYSTAL_SPAWN = REGISTRY.register("angriest_crystal_spawn", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angriest_crystal_spawn")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_GHAST_ICE_MAGIC = REGISTRY.register("angry_ghast_ice_magic", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_ghast_ice_magic")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRIER_GHAST_ASSAULT_WHOOSH = REGISTRY.register("angrier_ghast_assault_whoosh", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angrier_ghast_assault_whoosh")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_GHASTLING_AMBIENT = REGISTRY.register("angry_ghastling_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_ghastling_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_GHASTLING_DEATH = REGISTRY.register("angry_ghastling_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_ghastling_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_GHASTLING_HURT = REGISTRY.register("angry_ghastling_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_ghastling_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_GHAST_SUMMON_ANGRY_GHASTLING = REGISTRY.register("angry_ghast_summon_angry_ghastling", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_ghast_summon_angry_ghastling")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRIER_GHAST_SMOKE = REGISTRY.register("angrier_ghast_smoke", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angrier_ghast_smoke")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRIEST_CRYSTALS_HEALING = REGISTRY.register("angriest_crystals_healing", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angriest_crystals_healing")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANGRY_WIND = REGISTRY.register("angry_wind", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "angry_wind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NOT_WORKING_STAFF = REGISTRY.register("not_working_staff", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "not_working_staff")));
	public static final DeferredHolder<SoundEvent, SoundEvent> YELLER_USED = REGISTRY.register("yeller_used", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("the_angry_ghast", "yeller_used")));
}
