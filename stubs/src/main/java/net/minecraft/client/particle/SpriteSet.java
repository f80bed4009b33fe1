// Host stand-in.
package net.minecraft.client.particle;

/**
 * Lacks the host's age-based get.
 */
public interface SpriteSet {
	net.minecraft.client.renderer.texture.TextureAtlasSprite get(net.minecraft.util.RandomSource random);
}
