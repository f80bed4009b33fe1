// Host stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Attributes {
	public static final Holder<Attribute> ARMOR = reg("armor", 0), ATTACK_DAMAGE = reg("attack_damage", 2), FLYING_SPEED = reg("flying_speed", 0.4), FOLLOW_RANGE = reg("follow_range", 32),
			KNOCKBACK_RESISTANCE = reg("knockback_resistance", 0), MAX_HEALTH = reg("max_health", 20), MOVEMENT_SPEED = reg("movement_speed", 0.7), STEP_HEIGHT = reg("step_height", 0.6);
	static Holder<Attribute> reg(String id, double v) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace("generic." + id), new Attribute(id, v)); }
}
