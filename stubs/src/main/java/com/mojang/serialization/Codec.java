// Host stand-in.
package com.mojang.serialization;
/**
 * Empty here, unlike the real Codec, which encodes and decodes values.
 */
public interface Codec<A> {}
