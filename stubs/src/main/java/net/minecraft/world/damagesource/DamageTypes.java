// Host stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = k("in_fire"), ON_FIRE = k("on_fire"), DROWN = k("drown"), LIGHTNING_BOLT = k("lightning_bolt"), EXPLOSION = k("explosion"), PLAYER_EXPLOSION = k("player_explosion"), FALLING_ANVIL = k("falling_anvil"),
			DRAGON_BREATH = k("dragon_breath"), WITHER = k("wither"), WITHER_SKULL = k("wither_skull"), PLAYER_ATTACK = k("player_attack"), MOB_ATTACK = k("mob_attack"), FIREBALL = k("fireball"), UNATTRIBUTED_FIREBALL = k("unattributed_fireball");
	private static ResourceKey<DamageType> k(String id) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id)); }
}
