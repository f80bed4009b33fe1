// Host stand-in.
package net.minecraft.core.particles;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class ParticleTypes {
	/**
	 * Only three of the host's particle types.
	 */
	public static final SimpleParticleType PORTAL = reg("portal"), SMOKE = reg("smoke"), CAMPFIRE_COSY_SMOKE = reg("campfire_cosy_smoke");
	static SimpleParticleType reg(String id) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(id), new SimpleParticleType(false)); }
}
