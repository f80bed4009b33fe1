// Host stand-in.
package net.neoforged.neoforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;
public class EntityAttributeCreationEvent extends Event {
	Map<EntityType<? extends LivingEntity>, AttributeSupplier> map;
	public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> m) { this.map = m; }
	/**
	 * Overwrites an earlier entry, where NeoForge throws on a duplicate entity type.
	 */
	public void put(EntityType<? extends LivingEntity> e, AttributeSupplier m) { this.map.put(e, m); }
}
