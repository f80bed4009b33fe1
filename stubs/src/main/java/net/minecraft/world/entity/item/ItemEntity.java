// Host stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
	ItemStack item = ItemStack.EMPTY;
	public ItemEntity(EntityType<? extends ItemEntity> t, Level l) { super(t, l); }
	public ItemEntity(Level l, double x, double y, double z, ItemStack i) { this(EntityType.ITEM, l); setPos(x, y, z); this.item = i; }
	public ItemStack getItem() { return item; }
}
