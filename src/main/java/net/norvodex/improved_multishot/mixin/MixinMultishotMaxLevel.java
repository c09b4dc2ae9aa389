/*
 * At the head of Enchantment.getMaxLevel, forces a return of 3 for the Enchantments.f_44959_
 * instance while ModConfig.ENABLE_EXTRA_LEVELS is true. Any other enchantment, or a false setting,
 * runs the original method.
 */
package net.norvodex.improved_multishot.mixin;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.norvodex.improved_multishot.ModConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public class MixinMultishotMaxLevel {

    @Inject(method = "getMaxLevel", at = @At("HEAD"), cancellable = true)
    private void getMaxLevelInject(CallbackInfoReturnable<Integer> cir) {
        // Compared by reference, so only that exact instance matches, and the setting is read on
        // every call.
        if ((Enchantment)(Object)this == Enchantments.f_44959_) {
            if (ModConfig.ENABLE_EXTRA_LEVELS.get()) {
                cir.setReturnValue(3);
            }
        }
    }
}
