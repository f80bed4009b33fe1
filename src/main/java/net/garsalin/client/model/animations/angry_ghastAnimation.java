/*
 * A looping keyframe animation for a model part named "body", the name the models here give their
 * cube.
 */
package net.garsalin.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The keyframes are interpolated linearly, so half a second in, the body is half a pixel up.
 */
public class angry_ghastAnimation {
	// The body rises one pixel and sinks back every 2 seconds.
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2F).looping()
			.addAnimation("body", new AnimationChannel(AnimationChannel.Targets.POSITION, new Keyframe(0F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1F, KeyframeAnimations.posVec(0F, 1F, 0F), AnimationChannel.Interpolations.LINEAR), new Keyframe(2F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
