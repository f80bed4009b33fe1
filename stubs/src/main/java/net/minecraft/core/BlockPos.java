// Host stand-in.
package net.minecraft.core;
import java.util.stream.*;
public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
	static IntStream range(int a, int b) { return IntStream.rangeClosed(Math.min(a, b), Math.max(a, b)); }
	/**
	 * Each position is a new record, whereas the host reuses one mutable position.
	 */
	public static Stream<BlockPos> betweenClosedStream(BlockPos a, BlockPos b) { return range(a.getX, b.getX).boxed().flatMap(x -> range(a.getY, b.getY).boxed().flatMap(y -> range(a.getZ, b.getZ).mapToObj(z -> new BlockPos(x, y, z)))); }
}
