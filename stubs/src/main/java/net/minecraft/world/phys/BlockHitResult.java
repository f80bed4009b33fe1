// Host stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
	BlockPos blockPos;
	public BlockHitResult(Vec3 l, BlockPos b) { super(l); this.blockPos = b; }
}
