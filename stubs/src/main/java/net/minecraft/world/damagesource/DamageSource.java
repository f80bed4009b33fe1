// Host stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public record DamageSource(Holder<DamageType> typeHolder, Entity getDirectEntity, Entity getEntity) {
	public DamageSource(Holder<DamageType> t, Entity e) { this(t, e, e); }
	public boolean is(ResourceKey<DamageType> k) { return typeHolder.is(k); }
}
