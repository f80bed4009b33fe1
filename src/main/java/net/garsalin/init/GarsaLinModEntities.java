/*
 * Builds every entity type through one deferred register under the namespace "the_angry_ghast", so
 * the types exist only after that register is attached to the mod bus and the registry event has
 * fired. The two handlers below then look the types up. Spawn placements are delegated to each mob
 * class's init, and attribute maps are built from each mob class's createAttributes. Each living
 * type registered here therefore needs an entry in registerAttributes.
 */
package net.garsalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.garsalin.entity.AngrierGhastEntity;
import net.garsalin.entity.AngriestGhastEntity;
import net.garsalin.entity.AngriestGhastLootEyeEntity;
import net.garsalin.entity.AngryGhastEntity;
import net.garsalin.entity.AngryGhastlingEntity;
import net.garsalin.entity.AngryGhastlingFriendlyVariantEntity;
import net.garsalin.entity.EternalSnowballProjectileEntity;
import net.garsalin.entity.NetherfishEntity;

/**
 * Entity types of the mod, and their attributes and spawn placements on the mod bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GarsaLinModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "the_angry_ghast");
	/**
	 * sized takes width then height in blocks: the angry and angriest ghasts are 4 by 4,
	 * ghastlings 1 by 1. The type-level fireImmune is set separately from any fireImmune override
	 * on the entity class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AngryGhastEntity>> ANGRY_GHAST = register("angry_ghast", EntityType.Builder.<AngryGhastEntity>of(AngryGhastEntity::new, MobCategory.MONSTER).fireImmune().sized(4f, 4f));
	public static final DeferredHolder<EntityType<?>, EntityType<AngrierGhastEntity>> ANGRIER_GHAST = register("angrier_ghast", EntityType.Builder.<AngrierGhastEntity>of(AngrierGhastEntity::new, MobCategory.MONSTER).fireImmune().sized(1f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<NetherfishEntity>> NETHERFISH = register("netherfish", EntityType.Builder.<NetherfishEntity>of(NetherfishEntity::new, MobCategory.MONSTER).fireImmune().sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<AngriestGhastEntity>> ANGRIEST_GHAST = register("angriest_ghast", EntityType.Builder.<AngriestGhastEntity>of(AngriestGhastEntity::new, MobCategory.MONSTER).fireImmune().sized(4f, 4f));
	public static final DeferredHolder<EntityType<?>, EntityType<AngryGhastlingEntity>> ANGRY_GHASTLING = register("angry_ghastling", EntityType.Builder.<AngryGhastlingEntity>of(AngryGhastlingEntity::new, MobCategory.MONSTER).fireImmune().sized(1f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<AngryGhastlingFriendlyVariantEntity>> ANGRY_GHASTLING_FRIENDLY_VARIANT = register("angry_ghastling_friendly_variant",
			EntityType.Builder.<AngryGhastlingFriendlyVariantEntity>of(AngryGhastlingFriendlyVariantEntity::new, MobCategory.MONSTER).fireImmune().sized(1f, 1f));
	/**
	 * MISC category, and no attribute entry, because this is a projectile and not a living entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EternalSnowballProjectileEntity>> ETERNAL_SNOWBALL_PROJECTILE = register("eternal_snowball_projectile",
			EntityType.Builder.<EternalSnowballProjectileEntity>of(EternalSnowballProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	/**
	 * Placed in the MISC category but still a Mob, so it needs its own attribute entry in
	 * registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AngriestGhastLootEyeEntity>> ANGRIEST_GHAST_LOOT_EYE = register("angriest_ghast_loot_eye", EntityType.Builder.<AngriestGhastLootEyeEntity>of(AngriestGhastLootEyeEntity::new, MobCategory.MISC).sized(1f, 1f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier delays building the type until the registry event fires. The same name is
		// used as the registry path and is also passed to build.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Calls init for every mob type; the projectile, which is not a mob, is left out.
		AngryGhastEntity.init(event);
		AngrierGhastEntity.init(event);
		NetherfishEntity.init(event);
		AngriestGhastEntity.init(event);
		AngryGhastlingEntity.init(event);
		AngryGhastlingFriendlyVariantEntity.init(event);
		AngriestGhastLootEyeEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The holders can be resolved here because attribute creation runs after entity types are
		// registered; calling get() before the type is bound throws an exception.
		event.put(ANGRY_GHAST.get(), AngryGhastEntity.createAttributes().build());
		event.put(ANGRIER_GHAST.get(), AngrierGhastEntity.createAttributes().build());
		event.put(NETHERFISH.get(), NetherfishEntity.createAttributes().build());
		event.put(ANGRIEST_GHAST.get(), AngriestGhastEntity.createAttributes().build());
		event.put(ANGRY_GHASTLING.get(), AngryGhastlingEntity.createAttributes().build());
		event.put(ANGRY_GHASTLING_FRIENDLY_VARIANT.get(), AngryGhastlingFriendlyVariantEntity.createAttributes().build());
		event.put(ANGRIEST_GHAST_LOOT_EYE.get(), AngriestGhastLootEyeEntity.createAttributes().build());
	}
}
