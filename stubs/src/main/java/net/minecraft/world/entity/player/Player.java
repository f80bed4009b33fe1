// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	Inventory inventory = new Inventory(this);
	public Player(Level l) { super(EntityType.PLAYER, l); }
	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Off hand always empty here, unlike real players.
	 */
	public ItemStack getItemInHand(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY; }
	/**
	 * Always false; real players report creative mode.
	 */
	public boolean isCreative() { return false; }
	public boolean isInvulnerableTo(DamageSource s) { return super.isInvulnerableTo(s) || isCreative() || isSpectator(); }
	public boolean canBeSeenAsEnemy() { return super.canBeSeenAsEnemy() && !isCreative(); }
}
