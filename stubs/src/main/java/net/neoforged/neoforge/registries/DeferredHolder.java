// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	T value;
	protected DeferredHolder(ResourceKey<R> k) { this.key = k; }
	@SuppressWarnings("unchecked")
	public T get() { return value != null ? value : (value = (T) Objects.requireNonNull(BuiltInRegistries.REGISTRY.get(key.registry()).get(key.location()), () -> "Trying to access unbound value: " + key.location())); }
	public R value() { return get(); }
	public boolean is(ResourceKey<R> k) { return this.key == k; }
	public ResourceLocation getId() { return key.location(); }
}
