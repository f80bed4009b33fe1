// Host stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	ResourceKey<? extends Registry<T>> key;
	Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	Map<T, ResourceLocation> ids = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> k) { this.key = k; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T v) { return ids.get(v); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public static <T> T register(Registry<? super T> r, ResourceLocation id, T v) {
		if (r.byId.putIfAbsent(id, v) != null) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		// A value already registered under another id is not rejected here, unlike the host.
		r.ids.put(v, id);
		return v;
	}
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> r, ResourceLocation id, T v) { return new Holder.Reference<>(ResourceKey.create(r.key, id), register(r, id, v)); }
}
