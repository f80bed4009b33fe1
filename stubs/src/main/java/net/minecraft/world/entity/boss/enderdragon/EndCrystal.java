// Host stand-in.
package net.minecraft.world.entity.boss.enderdragon;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class EndCrystal extends Entity {
	BlockPos beamTarget;
	public EndCrystal(EntityType<? extends EndCrystal> t, Level l) { super(t, l); }
	public BlockPos getBeamTarget() { return beamTarget; }
	public boolean isPickable() { return true; }
	protected void addAdditionalSaveData(CompoundTag t) {
		if (beamTarget != null) t.putIntArray("beam_target", new int[] {beamTarget.getX(), beamTarget.getY(), beamTarget.getZ()});
	}
	protected void readAdditionalSaveData(CompoundTag t) { int[] a = t.getIntArray("beam_target"); if (a.length == 3) beamTarget = new BlockPos(a[0], a[1], a[2]); }
	public boolean hurt(DamageSource s, float a) {
		if (isInvulnerableTo(s) || level().isClientSide()) return false;
		discard();
		if (!s.is(DamageTypes.EXPLOSION) && !s.is(DamageTypes.PLAYER_EXPLOSION)) level().explode(this, getX(), getY(), getZ(), 6, Level.ExplosionInteraction.BLOCK);
		return true;
	}
}
