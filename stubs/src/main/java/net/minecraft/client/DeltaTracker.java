// Host stand-in.
package net.minecraft.client;

/**
 * No methods here, unlike the real DeltaTracker, which supplies partial ticks.
 */
public interface DeltaTracker {}
