// Host stand-in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * This is the only method here, so a lambda can implement it; the real interface declares
	 * several more abstract methods.
	 */
	void addVertex(float x, float y, float z, int color, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
}
