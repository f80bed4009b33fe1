// Host stand-in.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float length;
		private boolean looping;
		private final Map<String, List<AnimationChannel>> animations = new HashMap<>();
		private Builder(float length) { this.length = length; }
		public static Builder withLength(float length) { return new Builder(length); }
		public Builder looping() { looping = true; return this; }
		public AnimationDefinition build() { return new AnimationDefinition(length, looping, animations); }

		public Builder addAnimation(String bone, AnimationChannel channel) {
			animations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
			return this;
		}
	}
}
