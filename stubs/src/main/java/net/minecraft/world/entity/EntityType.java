// Host stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = reg("player", Builder.<Player>of(null, null).sized(0.6f, 1.8f));
	public static final EntityType<EndCrystal> END_CRYSTAL = reg("end_crystal", Builder.of(EndCrystal::new, null).sized(2, 2));
	public static final EntityType<ItemEntity> ITEM = reg("item", Builder.<ItemEntity>of(ItemEntity::new, null).sized(0.25f, 0.25f));
	public static final EntityType<LargeFireball> FIREBALL = reg("fireball", Builder.<LargeFireball>of(LargeFireball::new, null).sized(1, 1));
	Builder<T> builder;
	EntityType(Builder<T> b) { this.builder = b; }
	static <T extends Entity> EntityType<T> reg(String id, Builder<T> b) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), b.build(id)); }
	public T create(Level l) { return builder.factory.create(this, l); }
	public T spawn(ServerLevel l, BlockPos p, MobSpawnType s) {
		T e = create(l);
		e.moveTo(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, l.getRandom().nextFloat() * 360, 0);
		if (e instanceof Mob mob) mob.finalizeSpawn(l, l.getCurrentDifficultyAt(p), s, null);
		l.addFreshEntity(e);
		return e;
	}
	public EntityDimensions getDimensions() { return builder.size; }
	public boolean fireImmune() { return builder.fireImmune; }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		EntityFactory<T> factory;
		EntityDimensions size = new EntityDimensions(0.6f, 1.8f);
		boolean fireImmune;
		Builder(EntityFactory<T> f) { this.factory = f; }
		/**
		 * The mob category is dropped here.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
		public Builder<T> sized(float w, float h) { size = new EntityDimensions(w, h); return this; }
		public Builder<T> fireImmune() { fireImmune = true; return this; }
		public EntityType<T> build(String id) { return new EntityType<>(this); }
	}
}
