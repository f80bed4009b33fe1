/*
 * Declares four particle types under the the_angry_ghast namespace. GarsaLinModParticles reads the
 * holders on the client to attach a provider to each type.
 */
package net.garsalin.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Particle types for the mod; each one needs a matching provider in GarsaLinModParticles.
 */
public class GarsaLinModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "the_angry_ghast");
	/**
	 * The true argument sets the type's override-limiter flag, so its particles are spawned even
	 * when the client would otherwise cull them by distance or by particle settings.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ANGRY_GHAST_ICE = REGISTRY.register("angry_ghast_ice", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NETHERFISH_SPAWN = REGISTRY.register("netherfish_spawn", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ANGRY_FLIGHT_SMOKE = REGISTRY.register("angry_flight_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ANGRY_GHASTLING_SPAWN = REGISTRY.register("angry_ghastling_spawn", () -> new SimpleParticleType(true));
}
