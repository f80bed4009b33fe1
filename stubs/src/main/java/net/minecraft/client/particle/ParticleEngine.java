// Host stand-in.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private final net.minecraft.client.multiplayer.ClientLevel level;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public ParticleEngine(net.minecraft.client.multiplayer.ClientLevel level) { this.level = level; }

	// The sprites are the textures listed by assets/<namespace>/particles/<path>.json
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		// The host loads these descriptions through its resource manager on reload; this stub
		// reads the classpath file at registration and throws if it is missing.
		try (var in = getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
			var m = java.util.regex.Pattern.compile("\"([^\"]+)\"").matcher(new String(in.readAllBytes()).replaceFirst(".*?\\[", ""));
			while (m.find())
				sprites.add(new TextureAtlasSprite(ResourceLocation.parse(m.group(1))));
		} catch (Exception e) {
			throw new IllegalStateException("No particle description for " + id, e);
		}
		providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		// Unlike the host, the particle is not queued for ticking or rendering, and a type with no
		// provider throws NullPointerException instead of giving null.
		return ((ParticleProvider<T>) providers.get(options.getType())).createParticle(options, level, x, y, z, xd, yd, zd);
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
