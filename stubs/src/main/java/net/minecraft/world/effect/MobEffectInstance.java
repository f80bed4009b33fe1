// Host stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
public class MobEffectInstance {
	Holder<MobEffect> effect;
	int amplifier;
	int duration;
	/**
	 * The ambient and visible flags are dropped here.
	 */
	public MobEffectInstance(Holder<MobEffect> e, int d, int a, boolean ambient, boolean visible) { this.effect = e; this.duration = d; this.amplifier = a; }
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean tick() { return duration == -1 || --duration > 0; }
}
