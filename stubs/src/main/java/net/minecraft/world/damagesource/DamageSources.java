// Host stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public record DamageSources(Level level) {
	DamageSource of(ResourceKey<DamageType> k, Entity d, Entity c) { return new DamageSource(level.holderOrThrow(k), d, c); }
	public DamageSource onFire() { return of(DamageTypes.ON_FIRE, null, null); }
	public DamageSource mobAttack(LivingEntity m) { return of(DamageTypes.MOB_ATTACK, m, m); }
	public DamageSource fireball(Entity f, Entity t) { return of(t == null ? DamageTypes.UNATTRIBUTED_FIREBALL : DamageTypes.FIREBALL, f, t); }
	public DamageSource explosion(Entity d, Entity c) { return of(d != null && c != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, d, c); }
}
