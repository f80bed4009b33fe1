// Host stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelAccessor {
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<SentParticles> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<String> stoppedSounds = new ArrayList<>();
	public final boolean isClientSide;
	protected final List<Entity> entities = new ArrayList<>();
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	RandomSource random = new RandomSource();
	DamageSources damageSources = new DamageSources(this);
	protected Level(boolean i) { this.isClientSide = i; }
	public boolean isClientSide() { return isClientSide; }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return damageSources; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos p) { return new DifficultyInstance(); }
	/**
	 * Fixed here; the real level takes build height from its dimension type.
	 */
	public int getMinBuildHeight() { return -64; }
	public int getMaxBuildHeight() { return 320; }
	/**
	 * Makes a fresh holder wrapping a DamageType for any key, whatever the registry; the real
	 * method looks the key up and throws when it is absent.
	 */
	@SuppressWarnings("unchecked")
	public <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> k) { return new Holder.Reference<>(k, (T) new DamageType(k.location().getPath())); }
	public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
	public boolean setBlock(BlockPos p, BlockState s, int f) {
		if (p.getY() < -64 || p.getY() >= 320) return false;
		if (s.isAir()) blocks.remove(p);
		else blocks.put(p, s);
		return true;
	}
	public boolean destroyBlock(BlockPos p, boolean d) {
		// Drops the block's own item, not loot-table drops as the real level does.
		var drop = new ItemStack(getBlockState(p).getBlock());
		if (d && !drop.isEmpty()) addFreshEntity(new ItemEntity(this, p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, drop));
		return !getBlockState(p).isAir() && setBlock(p, Blocks.AIR.defaultBlockState(), 3);
	}
	public boolean addFreshEntity(Entity e) { return entities.add(e); }
	public List<Entity> getAllEntities() { return entitiesOf(Entity.class); }
	protected <T> List<T> entitiesOf(Class<T> t) { return entities.stream().filter(e -> !e.isRemoved() && t.isInstance(e)).map(t::cast).collect(Collectors.toList()); }
	public List<? extends Player> players() { return entitiesOf(Player.class); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> t, AABB b, Predicate<? super T> f) {
		var r = entitiesOf(t);
		r.removeIf(e -> !e.getBoundingBox().intersects(b) || !f.test(e));
		return r;
	}
	/**
	 * Only records sound and position; volume, pitch, source and excluded player are ignored.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent s, SoundSource c, float v, float p) { sounds.add(new PlayedSound(Objects.requireNonNull(s), x, y, z)); }
	public void playSound(Player except, BlockPos b, SoundEvent s, SoundSource c, float v, float p) { playSound(except, b.getX() + 0.5, b.getY() + 0.5, b.getZ() + 0.5, s, c, v, p); }
	public void playLocalSound(double x, double y, double z, SoundEvent s, SoundSource c, float v, float p, boolean delay) { playSound(null, x, y, z, s, c, v, p); }
	public void addParticle(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { particles.add(new SentParticles(p, x, y, z, 1)); }
	// Recorded; each entity within 2r that does not ignore it takes, as vanilla, (i * i + i) / 2 * 7 * 2r + 1, i = 1 - distance / 2r
	public Explosion explode(Entity s, double x, double y, double z, float r, ExplosionInteraction mode) {
		var ex = new Explosion(s, new Vec3(x, y, z), r);
		explosions.add(ex);
		var damage = damageSources.explosion(s, ex.getIndirectSourceEntity());
		for (Entity e : getEntitiesOfClass(Entity.class, AABB.ofSize(ex.center(), r * 4 + 2, r * 4 + 2, r * 4 + 2), e -> !e.ignoreExplosion(ex))) {
			double i = 1 - Math.sqrt(e.distanceToSqr(ex.center())) / r / 2;
			if (i >= 0) e.hurt(damage, (float) ((i * i + i) * 7 * r + 1));
		}
		return ex;
	}
	public record PlayedSound(SoundEvent sound, double x, double y, double z) {}
	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {}
	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }
}
