/*
 * Runs at the start of each LivingEntity hurt call. When the damage comes from an arrow whose
 * m_19749_ owner is a LivingEntity holding, in either hand, a crossbow with an f_44959_ level
 * above zero, it zeroes the hurt entity's f_19802_ field before hurt continues.
 */
package net.norvodex.improved_multishot.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

	@Inject(at=@At("HEAD"), method="hurt")
	private void allowMultishotArrows(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Any other source returns with no change.
		if (source.m_7640_() instanceof AbstractArrow arrow) {
			if (arrow.m_19749_() instanceof LivingEntity shooter) {
				var main = shooter.m_21205_();
				var off  = shooter.m_21206_();
				boolean multishot = (main.m_41720_() instanceof CrossbowItem && main.getEnchantmentLevel(Enchantments.f_44959_) > 0)
						|| (off.m_41720_() instanceof CrossbowItem && off.getEnchantmentLevel(Enchantments.f_44959_) > 0);
				if (multishot) {
					// Clear hit cooldown so every arrow of a multishot volley can deal damage
					LivingEntity self = (LivingEntity)(Object)this;
					// Set at HEAD so hurt reads zero; the callback is never cancelled.
					self.f_19802_ = 0;
				}
			}
		}
	}
}
