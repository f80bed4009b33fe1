// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	Item item;
	int count;
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int c) { this.item = i == null ? null : i.asItem(); this.count = c; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return count; }
	public void setCount(int c) { this.count = c; }
	/**
	 * An empty stack copies to a new object, not EMPTY.
	 */
	public ItemStack copy() { return new ItemStack(item, count); }
}
