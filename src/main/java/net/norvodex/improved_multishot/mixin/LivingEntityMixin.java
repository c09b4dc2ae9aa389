package net.norvodex.improved_multishot.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

	@Inject(at=@At("HEAD"), method="hurt")
	private void allowMultishotArrows(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		if (source.getDirectEntity() instanceof AbstractArrow arrow) {
			if (arrow.getOwner() instanceof LivingEntity shooter) {
				var main = shooter.getMainHandItem();
				var off  = shooter.getOffhandItem();
				Registry<Enchantment> enchantmentRegistry = shooter.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
				Holder.Reference<Enchantment> multishotHolder = enchantmentRegistry.getHolder(Enchantments.MULTISHOT).orElse(null);
				if (multishotHolder == null) return;
				boolean multishot = (main.getItem() instanceof CrossbowItem && main.getEnchantmentLevel(multishotHolder) > 0)
						|| (off.getItem() instanceof CrossbowItem && off.getEnchantmentLevel(multishotHolder) > 0);
				if (multishot) {
					// Clear hit cooldown so every arrow of a multishot volley can deal damage
					LivingEntity self = (LivingEntity)(Object)this;
					self.invulnerableTime = 0;
				}
			}
		}
	}
}
