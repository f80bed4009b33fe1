// Host stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DefaultAttributes {
	/**
	 * Holds only the player, unlike vanilla's table.
	 */
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build()));
	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> t) { return SUPPLIERS.get(t); }
}
