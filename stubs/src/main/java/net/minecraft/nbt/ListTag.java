// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Object> {
	public ListTag(Object... v) { super(List.of(v)); }
	/**
	 * Throws on a bad index or non-number, where the host returns 0.
	 */
	public double getDouble(int i) { return ((Number) get(i)).doubleValue(); }
	public float getFloat(int i) { return ((Number) get(i)).floatValue(); }
	public String toString() { return "[" + String.join(",", stream().map(CompoundTag::str).toList()) + "]"; }
}
