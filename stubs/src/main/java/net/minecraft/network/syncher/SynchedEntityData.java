// Host stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	static int nextId;
	Map<EntityDataAccessor<?>, Object> items;
	SynchedEntityData(Map<EntityDataAccessor<?>, Object> i) { this.items = i; }
	/**
	 * Ids come from one global counter here, not numbered per class hierarchy as in Minecraft.
	 */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> o, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> k) { if (!items.containsKey(k)) throw new IllegalArgumentException("Unknown data item " + k.id()); return (T) items.get(k); }
	public <T> void set(EntityDataAccessor<T> k, T v) { get(k); items.put(k, v); }
	public static class Builder {
		Map<EntityDataAccessor<?>, Object> items = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> k, T v) { items.put(k, v); return this; }
		public SynchedEntityData build() { return new SynchedEntityData(items); }
	}
}
