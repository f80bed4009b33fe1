// Host stand-in.
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class SoundEvents {
	public static final SoundEvent GHAST_SHOOT = reg("entity.ghast.shoot"), ENDERMAN_TELEPORT = reg("entity.enderman.teleport"), SHULKER_TELEPORT = reg("entity.shulker.teleport"), GENERIC_HURT = reg("entity.generic.hurt"), GENERIC_DEATH = reg("entity.generic.death");
	static SoundEvent reg(String id) { return Registry.register(BuiltInRegistries.SOUND_EVENT, ResourceLocation.withDefaultNamespace(id), new SoundEvent(ResourceLocation.withDefaultNamespace(id))); }
}
