// Host stand-in.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.*;
public abstract class Feature<FC> {
	/**
	 * The codec is dropped here; Minecraft's Feature keeps it.
	 */
	public Feature(Codec<FC> c) {}
	public abstract boolean place(FeaturePlaceContext<FC> context);
}
