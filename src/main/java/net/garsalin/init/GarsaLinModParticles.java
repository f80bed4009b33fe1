/*
 * Gives each of the four particle types in GarsaLinModParticleTypes a client-side provider when
 * the mod bus fires the provider registration event.
 */
package net.garsalin.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.garsalin.client.particle.AngryFlightSmokeParticle;
import net.garsalin.client.particle.AngryGhastIceParticle;
import net.garsalin.client.particle.AngryGhastlingSpawnParticle;
import net.garsalin.client.particle.NetherfishSpawnParticle;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GarsaLinModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for that type's id, and the
		// provider builds its particles from those textures. A type with no provider here cannot
		// be drawn on the client.
		event.registerSpriteSet(GarsaLinModParticleTypes.ANGRY_GHAST_ICE.get(), AngryGhastIceParticle::provider);
		event.registerSpriteSet(GarsaLinModParticleTypes.NETHERFISH_SPAWN.get(), NetherfishSpawnParticle::provider);
		event.registerSpriteSet(GarsaLinModParticleTypes.ANGRY_FLIGHT_SMOKE.get(), AngryFlightSmokeParticle::provider);
		event.registerSpriteSet(GarsaLinModParticleTypes.ANGRY_GHASTLING_SPAWN.get(), AngryGhastlingSpawnParticle::provider);
	}
}
