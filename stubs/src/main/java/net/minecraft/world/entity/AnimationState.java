// Host stand-in.
package net.minecraft.world.entity;
public class AnimationState {
	static final long STOPPED = Long.MAX_VALUE;
	long lastTime = STOPPED, accumulatedTime;
	public void start(int t) { lastTime = t * 1000L / 20; accumulatedTime = 0; }
	public void animateWhen(boolean c, int t) { if (!c) stop(); else if (!isStarted()) start(t); }
	public void stop() { lastTime = STOPPED; }
	public boolean isStarted() { return lastTime != STOPPED; }
	public long getAccumulatedTime() { return accumulatedTime; }
	public void updateTime(float a, float s) {
		if (isStarted()) { long t = (long) Math.floor(a * 1000 / 20); accumulatedTime += (long) ((t - lastTime) * s); lastTime = t; }
	}
}
