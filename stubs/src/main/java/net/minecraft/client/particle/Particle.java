// Host stand-in.
package net.minecraft.client.particle;

public abstract class Particle {
	protected final net.minecraft.client.multiplayer.ClientLevel level;
	protected double x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
	public boolean isAlive() { return age <= lifetime; }
	public abstract ParticleRenderType getRenderType();

	/**
	 * No gravity, friction, collision or removal here, unlike the host.
	 */
	public void tick() {
		age++;
		x += xd;
		y += yd;
		z += zd;
	}
}
