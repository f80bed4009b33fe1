/*
 * A client particle that keeps the given speed, lives 20 ticks and draws from the opaque sheet.
 */
package net.garsalin.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;

// Marks where an angry ghastling appears.
public class AngryGhastlingSpawnParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The provider builds one particle per spawn request and passes on the position and speed
		// it was given.
		return (type, level, x, y, z, vx, vy, vz) -> new AngryGhastlingSpawnParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected AngryGhastlingSpawnParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.lifetime = 20;
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// On the opaque sheet, sprite transparency is not blended.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
