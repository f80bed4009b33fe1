// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
	ResourceKey<? extends Registry<T>> key;
	String ns;
	Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	Function<ResourceKey<T>, DeferredHolder<T, ?>> holders;
	DeferredRegister(ResourceKey<? extends Registry<T>> k, String ns, Function<ResourceKey<T>, DeferredHolder<T, ?>> h) {
		this.key = k;
		this.ns = ns;
		this.holders = h;
	}
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return new DeferredRegister<>(k, ns, DeferredHolder::new); }
	public static Items createItems(String ns) { return new Items(ns); }
	public static Blocks createBlocks(String ns) { return new Blocks(ns); }
	@SuppressWarnings("unchecked")
	public <I extends T> DeferredHolder<T, I> register(String n, Supplier<? extends I> s) {
		var h = (DeferredHolder<T, I>) holders.apply(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(ns, n)));
		entries.put(h, s);
		return h;
	}
	/**
	 * Each call adds another listener; NeoForge allows only one bus.
	 */
	public void register(IEventBus b) { b.addListener(RegisterEvent.class, e -> entries.forEach((h, sup) -> e.register(key, h.getId(), sup::get))); }
	public static class Items extends DeferredRegister<Item> {
		Items(String ns) { super(Registries.ITEM, ns, DeferredItem::new); }
		public <I extends Item> DeferredItem<I> register(String n, Supplier<? extends I> s) { return (DeferredItem<I>) super.register(n, s); }
	}
	public static class Blocks extends DeferredRegister<Block> {
		Blocks(String ns) { super(Registries.BLOCK, ns, DeferredBlock::new); }
		public <B extends Block> DeferredBlock<B> register(String n, Supplier<? extends B> s) { return (DeferredBlock<B>) super.register(n, s); }
	}
}
