// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class SwordItem extends Item {
	public SwordItem(Tier t, Properties p) { super(p); }
	public boolean hurtEnemy(ItemStack s, LivingEntity t, LivingEntity a) { return true; }
}
