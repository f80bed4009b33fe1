// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
public abstract class Entity {
	EntityType<?> type;
	protected final Level level;
	Set<String> tags = new HashSet<>();
	Map<AttachmentType<?>, Object> data = new HashMap<>();
	CompoundTag persistentData = new CompoundTag();
	EntityDimensions size;
	protected double x, y, z;
	float yRot, xRot;
	protected Vec3 motion = Vec3.ZERO;
	boolean onGround, noGravity, removed;
	int fireTicks, frozenTicks;
	public int tickCount;
	protected final RandomSource random = new RandomSource();
	protected final SynchedEntityData entityData;
	public Entity(EntityType<?> t, Level l) {
		this.type = t;
		this.level = l;
		size = t.getDimensions();
		var b = new SynchedEntityData.Builder();
		defineSynchedData(b);
		entityData = b.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder b) {}
	protected void readAdditionalSaveData(CompoundTag t) {}
	protected void addAdditionalSaveData(CompoundTag t) {}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public DamageSources damageSources() { return level.damageSources(); }
	/**
	 * The registry id is shown here, not the type's translated name.
	 */
	public Component getDisplayName() { return Component.literal(BuiltInRegistries.ENTITY_TYPE.getKey(type).toString()); }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public Vec3 getEyePosition() { return position().add(0, size.height() * 0.85, 0); }
	public Vec3 getEyePosition(float p) { return getEyePosition(); }
	public AABB getBoundingBox() { return AABB.ofSize(position(), size.width(), 0, size.width()).expandTowards(new Vec3(0, size.height(), 0)); }
	public EntityDimensions getDefaultDimensions(Pose p) { return type.getDimensions(); }
	public void refreshDimensions() { size = getDefaultDimensions(Pose.STANDING); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z, float yr, float xr) { setPos(x, y, z); yRot = yr; xRot = xr; }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public Vec3 getDeltaMovement() { return motion; }
	public void setDeltaMovement(Vec3 v) { motion = v; }
	public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public boolean onGround() { return onGround; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public boolean isSpectator() { return false; }
	public boolean isPickable() { return false; }
	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
	public CompoundTag getPersistentData() { return persistentData; }
	public Set<String> getTags() { return tags; }
	public int getRemainingFireTicks() { return fireTicks; }
	public void setRemainingFireTicks(int t) { fireTicks = t; }
	public void igniteForSeconds(float s) { fireTicks = Math.max(fireTicks, (int) (s * 20)); }
	public int getTicksFrozen() { return frozenTicks; }
	public void setTicksFrozen(int t) { frozenTicks = t; }
	public boolean fireImmune() { return type.fireImmune(); }
	public boolean ignoreExplosion(Explosion e) { return false; }
	public void startSeenByPlayer(ServerPlayer p) {}
	public void stopSeenByPlayer(ServerPlayer p) {}
	public boolean causeFallDamage(float d, float m, DamageSource s) { return false; }
	protected void checkFallDamage(double y, boolean o, BlockState s, BlockPos p) {}
	public boolean hurt(DamageSource s, float a) { return false; }
	/**
	 * Always uses the NEUTRAL source here, not the entity's own sound source.
	 */
	public void makeSound(SoundEvent s) { if (s != null) level.playSound(null, x, y, z, s, SoundSource.NEUTRAL, 1, 1); }
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> t) { return (T) data.computeIfAbsent(t.get(), a -> a.defaultValueSupplier().get()); }
	/**
	 * Fire types are a fixed list here rather than the is_fire tag, and there is no invulnerable
	 * flag or creative-mode check.
	 */
	public boolean isInvulnerableTo(DamageSource s) { return removed || fireImmune() && (s.is(DamageTypes.IN_FIRE) || s.is(DamageTypes.ON_FIRE) || s.is(DamageTypes.FIREBALL) || s.is(DamageTypes.UNATTRIBUTED_FIREBALL)); }
	public void tick() { baseTick(); }
	public void baseTick() {
		if (fireTicks > 0 && fireImmune()) fireTicks = Math.max(0, fireTicks - 4);
		else if (fireTicks > 0 && fireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1);
		// A fixed floor of y -128 for every level here, not one taken from the level's build
		// height.
		removed |= y < -128;
	}
	// Every non-air block is a full cube that stops the move: Y first, then X, then Z
	public void move(Vec3 d) {
		AABB b = getBoundingBox(), r = b.expandTowards(d);
		var blocks = BlockPos.betweenClosedStream(BlockPos.containing(r.minX, r.minY, r.minZ), BlockPos.containing(r.maxX, r.maxY, r.maxZ)).filter(p -> !level.getBlockState(p).isAir()).map(AABB::new).toList();
		double dy = clip(blocks, b, 1, d.y), dx = clip(blocks, b = b.move(0, dy, 0), 0, d.x), dz = clip(blocks, b.move(dx, 0, 0), 2, d.z);
		setPos(x + dx, y + dy, z + dz);
		onGround = dy != d.y && d.y < 0;
		motion = new Vec3(dx != d.x ? 0 : motion.x, dy != d.y ? 0 : motion.y, dz != d.z ? 0 : motion.z);
	}
	static double clip(List<AABB> blocks, AABB b, int a, double d) {
		double[] e = {b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ};
		for (AABB bb : blocks) {
			double[] o = {bb.minX, bb.minY, bb.minZ, bb.maxX, bb.maxY, bb.maxZ};
			boolean overlap = true;
			for (int i = 0; i < 3; i++) overlap &= i == a || o[i + 3] > e[i] && o[i] < e[i + 3];
			if (overlap && d > 0 && o[a] >= e[a + 3] - 1e-7) d = Math.min(d, o[a] - e[a + 3]);
			if (overlap && d < 0 && o[a + 3] <= e[a] + 1e-7) d = Math.max(d, o[a + 3] - e[a]);
		}
		return d;
	}
	public CompoundTag saveWithoutId(CompoundTag t) {
		t.put("Pos", new ListTag(x, y, z));
		t.put("Motion", new ListTag(motion.x, motion.y, motion.z));
		t.put("Rotation", new ListTag(yRot, xRot));
		t.put("Tags", new ListTag(tags.toArray()));
		t.put("NeoForgeData", persistentData.copy());
		addAdditionalSaveData(t);
		return t;
	}
	public void load(CompoundTag t) {
		ListTag p = t.getList("Pos", 6), m = t.getList("Motion", 6), r = t.getList("Rotation", 5);
		if (p.size() == 3) setPos(p.getDouble(0), p.getDouble(1), p.getDouble(2));
		if (m.size() == 3) motion = new Vec3(m.getDouble(0), m.getDouble(1), m.getDouble(2));
		if (r.size() == 2) moveTo(x, y, z, r.getFloat(0), r.getFloat(1));
		if (t.contains("Tags")) tags = new HashSet<>(t.getList("Tags", 8).stream().map(String::valueOf).toList());
		persistentData = t.getCompound("NeoForgeData").copy();
		readAdditionalSaveData(t);
	}
}
