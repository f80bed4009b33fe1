// Host stand-in.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
public class ModLoader {
	static IEventBus modBus;
	static List<Class<?>> classes = new ArrayList<>();
	static boolean clientStarted;
	public static synchronized void load(boolean withClient) {
		if (modBus == null)
			try {
				NeoForge.EVENT_BUS.start(); // first: it quiets log4j
				ClassLoader cl = ModLoader.class.getClassLoader();
				for (String c : "minecraft.sounds.SoundEvents minecraft.world.level.block.Blocks minecraft.world.item.Items minecraft.world.entity.EntityType minecraft.core.particles.ParticleTypes minecraft.world.effect.MobEffects minecraft.world.entity.ai.attributes.Attributes minecraft.world.item.CreativeModeTabs neoforged.neoforge.registries.NeoForgeRegistries".split(" "))
					Class.forName("net." + c, true, cl);
				modBus = BusBuilder.builder().build();
				var toml = cl.getResource("META-INF/neoforge.mods.toml").toURI();
				String modId = new String(toml.toURL().openStream().readAllBytes()).replaceAll("(?s).*?modId\\s*=\\s*\"(.+?)\".*", "$1");
				Path root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
				for (Path p : Files.walk(root).toList()) {
					String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
					if (name.endsWith(".class") && !name.endsWith("-info.class")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, cl));
				}
				for (Class<?> c : classes)
					if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor(IEventBus.class).newInstance(modBus);
				subscribe(d -> d.contains(withClient ? Dist.CLIENT : Dist.DEDICATED_SERVER));
				for (var key : List.<ResourceKey<? extends Registry<?>>>of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.FEATURE,
						Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
					modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key.location())));
				modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
				modBus.post(new RegisterSpawnPlacementsEvent());
				for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
					modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(tab), ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab)));
				modBus.post(new RegisterPayloadHandlersEvent());
			} catch (Exception e) { throw new IllegalStateException("Loading the mod failed", e); }
		else if (withClient && !clientStarted) subscribe(d -> !d.contains(Dist.DEDICATED_SERVER));
		if (withClient && !clientStarted) { clientStarted = true; Minecraft.start(modBus); }
	}
	static void subscribe(Predicate<List<Dist>> sides) {
		for (Class<?> c : classes) {
			var s = c.getAnnotation(EventBusSubscriber.class);
			if (s != null && sides.test(List.of(s.value()))) (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
	}
}
