// Host stand-in.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
	List<ItemStack> displayItems = new ArrayList<>();
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
}
