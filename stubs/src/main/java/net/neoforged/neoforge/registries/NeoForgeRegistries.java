// Host stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.attachment.*;
public class NeoForgeRegistries {
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = Registry.register(BuiltInRegistries.REGISTRY, Keys.ATTACHMENT_TYPES.location(), new Registry<>(Keys.ATTACHMENT_TYPES));
	public static class Keys {
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
	}
}
