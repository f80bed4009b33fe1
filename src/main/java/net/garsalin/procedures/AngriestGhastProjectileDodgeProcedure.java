/*
 * Keeps projectiles from harming the boss through two NeoForge event handlers: one cancels
 * incoming damage whose direct source is a projectile, and the other cancels a projectile's impact
 * on the boss and sets its teleporting flag.
 */
package net.garsalin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.garsalin.entity.AngriestGhastEntity;

@EventBusSubscriber
public class AngriestGhastProjectileDodgeProcedure {
	@SubscribeEvent
	public static void onIncomingDamage(LivingIncomingDamageEvent event) {
		// Only the direct entity is tested, so melee or other damage from the same attacker still
		// lands.
		if (event.getSource().getDirectEntity() instanceof Projectile && event.getEntity() instanceof AngriestGhastEntity) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {
		if (!(event.getEntity() instanceof Projectile) || !(event.getRayTraceResult() instanceof EntityHitResult))
			return;
		Entity targetEntity = (((EntityHitResult) (event.getRayTraceResult())).getEntity());
		if (targetEntity instanceof AngriestGhastEntity) {
			// The teleporting flag is raised only here, not in the damage handler.
			event.setCanceled(true);
			if (targetEntity instanceof AngriestGhastEntity _datEntSetB)
				_datEntSetB.getEntityData().set(AngriestGhastEntity.DATA_teleporting, true);
		}
	}
}
