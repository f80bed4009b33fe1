// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	/**
	 * Values are plain Java objects in a TreeMap, so keys stay sorted, unlike the host's Tag
	 * objects in a hash map.
	 */
	Map<String, Object> tags = new TreeMap<>();
	public boolean contains(String k) { return tags.containsKey(k); }
	public void put(String k, Object v) { tags.put(k, v); }
	public void putBoolean(String k, boolean v) { put(k, (byte) (v ? 1 : 0)); }
	public void putInt(String k, int v) { put(k, v); }
	public void putFloat(String k, float v) { put(k, v); }
	public void putDouble(String k, double v) { put(k, v); }
	public void putString(String k, String v) { put(k, v); }
	public void putIntArray(String k, int[] v) { put(k, v); }
	Number num(String k) { return tags.get(k) instanceof Number n ? n : 0; }
	public boolean getBoolean(String k) { return num(k).intValue() != 0; }
	public int getInt(String k) { return num(k).intValue(); }
	public float getFloat(String k) { return num(k).floatValue(); }
	public double getDouble(String k) { return num(k).doubleValue(); }
	public String getString(String k) { return tags.get(k) instanceof String s ? s : ""; }
	public int[] getIntArray(String k) { return tags.get(k) instanceof int[] a ? a : new int[0]; }
	public CompoundTag getCompound(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * The element type t is ignored; the host gives an empty list when the stored list holds
	 * another type.
	 */
	public ListTag getList(String k, int t) { return tags.get(k) instanceof ListTag l ? l : new ListTag(); }
	public CompoundTag merge(CompoundTag o) {
		o.tags.forEach((k, v) -> put(k, v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine ? mine.merge(c) : copy(v)));
		return this;
	}
	public CompoundTag copy() { return new CompoundTag().merge(this); }
	static Object copy(Object v) { return v instanceof ListTag l ? new ListTag(l.stream().map(CompoundTag::copy).toArray()) : v instanceof CompoundTag c ? c.copy() : v instanceof int[] a ? a.clone() : v; }
	static String str(Object v) {
		if (v instanceof String s) return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
		return v instanceof int[] a ? Arrays.toString(a).replace("[", "[I;").replace(" ", "") : v + (v instanceof Byte ? "b" : v instanceof Float ? "f" : v instanceof Double ? "d" : "");
	}
	public String toString() { var j = new StringJoiner(",", "{", "}"); tags.forEach((k, v) -> j.add((k.matches("[\\w.+-]+") ? k : str(k)) + ":" + str(v))); return j.toString(); }
}
