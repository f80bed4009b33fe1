// Host stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final Player player;
	public int selected;
	public Inventory(Player p) { this.player = p; }
	public ItemStack getSelected() { return items.get(selected); }
	public boolean contains(ItemStack stack) { return items.stream().anyMatch(s -> !s.isEmpty() && s.getItem() == stack.getItem()); }
	/**
	 * Never merges with same-item stacks, unlike the real inventory.
	 */
	public boolean add(ItemStack s) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).isEmpty() && !s.isEmpty()) { items.set(i, s.copy()); s.setCount(0); return true; }
		return false;
	}
}
