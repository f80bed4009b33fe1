// Host stand-in.
package net.minecraft.world;
import net.minecraft.network.chat.*;
public abstract class BossEvent {
	float progress = 1;
	/**
	 * Name, color and overlay are dropped here and cannot be read back.
	 */
	public BossEvent(Component n, BossBarColor c, BossBarOverlay o) {}
	public float getProgress() { return progress; }
	public void setProgress(float p) { progress = p; }
	public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
	public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
