// Host stand-in.
package net.minecraft.resources;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
// Interned as in the host: one instance per registry and location
public final class ResourceKey<T> {
	static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
	ResourceLocation registry, location;
	ResourceKey(ResourceLocation r, ResourceLocation l) { registry = r; location = l; }
	@SuppressWarnings("unchecked")
	static <T> ResourceKey<T> of(ResourceLocation r, ResourceLocation l) { return (ResourceKey<T>) KEYS.computeIfAbsent(r + " " + l, k -> new ResourceKey<>(r, l)); }
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { return of(r.location, l); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation l) { return of(ResourceLocation.withDefaultNamespace("root"), l); }
	public ResourceLocation location() { return location; }
	public ResourceLocation registry() { return registry; }
}
