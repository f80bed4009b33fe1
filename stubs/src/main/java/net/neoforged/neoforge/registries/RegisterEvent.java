// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class RegisterEvent extends net.neoforged.bus.api.Event {
	ResourceKey<? extends Registry<?>> registryKey;
	Registry<?> registry;
	public RegisterEvent(ResourceKey<? extends Registry<?>> k, Registry<?> r) { registryKey = k; registry = r; }
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> r, ResourceLocation n, Supplier<T> v) {
		if (this.registryKey == r) Registry.register((Registry<T>) registry, n, v.get());
	}
}
