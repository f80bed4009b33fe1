// Host stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = reg("speed"), MOVEMENT_SLOWDOWN = reg("slowness"), DAMAGE_BOOST = reg("strength");
	static Holder<MobEffect> reg(String id) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), new MobEffect()); }
}
