// Host stand-in.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

// Vectors are float[3] here (org.joml.Vector3f in the host)
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target { void apply(ModelPart part, float[] v); }
	public interface Interpolation { float[] apply(float delta, float[] from, float[] to); }

	/**
	 * Only a position target and linear interpolation exist here; the host also has rotation,
	 * scale and Catmull-Rom.
	 */
	public static class Targets {
		public static final Target POSITION = ModelPart::offsetPos;
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (d, a, b) -> new float[] {a[0] + (b[0] - a[0]) * d, a[1] + (b[1] - a[1]) * d, a[2] + (b[2] - a[2]) * d};
	}
}
