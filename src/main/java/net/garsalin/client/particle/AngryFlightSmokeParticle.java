/*
 * A client particle that takes its start speed from the spawn request and lives 30 ticks.
 */
package net.garsalin.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;

// Smoke left behind in flight; it rises a little faster than it was sent.
public class AngryFlightSmokeParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The provider builds one particle per spawn request and passes on the position and speed
		// it was given.
		return (type, level, x, y, z, vx, vy, vz) -> new AngryFlightSmokeParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected AngryFlightSmokeParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		this.xd = vx;
		// The 0.02 is added to the vertical speed only.
		this.yd = vy + 0.02;
		this.zd = vz;
		this.lifetime = 30;
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet lets the sprite's alpha blend.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
