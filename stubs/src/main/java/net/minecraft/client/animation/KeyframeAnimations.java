// Host stand-in.
package net.minecraft.client.animation;

public class KeyframeAnimations {
	public static float[] posVec(float x, float y, float z) { return new float[] {x, -y, z}; }

	public static void animate(net.minecraft.client.model.HierarchicalModel<?> model, AnimationDefinition animation, long millis) {
		float t = millis / 1000f % (animation.looping() ? animation.lengthInSeconds() : Float.MAX_VALUE);
		animation.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> channels.forEach(channel -> {
			Keyframe[] k = channel.keyframes();
			// i: the last keyframe before t, j: the next one
			int i = 0;
			while (i + 1 < k.length && k[i + 1].timestamp() < t)
				i++;
			int j = Math.min(k.length - 1, i + 1);
			float d = j == i ? 0 : Math.min(1, (t - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp()));
			channel.target().apply(part, k[j].interpolation().apply(d, k[i].target(), k[j].target()));
		})));
	}
}
