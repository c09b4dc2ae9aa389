/*
 * Takes over CrossbowItem.performShooting when Enchantments.f_44959_ is above level 1 and fires 3
 * + (level - 1) shots in an even 20-degree fan. Three private CrossbowItem statics are shadowed:
 * one supplies the loaded projectile list, one fires a single projectile at a given angle, and one
 * is called on the crossbow stack after the volley.
 */
package net.norvodex.improved_multishot.mixin;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CrossbowItem.class)
public abstract class MixinCrossbowItem {
    /**
     * Mixin links calls to these declarations to CrossbowItem's own methods, so the throwing
     * bodies never run.
     */
    @Shadow
    private static List<ItemStack> m_40941_(ItemStack crossbowStack) {
        throw new IllegalStateException("Shadowed method");
    }

    @Shadow
    private static void m_40894_(Level level, LivingEntity shooter, InteractionHand usedHand, ItemStack crossbowStack, ItemStack projectileStack, float soundPitch, boolean isCreativeMode, float velocity, float inaccuracy, float projectileAngle) {
        throw new IllegalStateException("Shadowed method");
    }

    @Shadow
    private static void m_40943_(ItemStack crossbowStack) {
        throw new IllegalStateException("Shadowed method");
    }

    @Inject(method = "performShooting", at = @At("HEAD"), cancellable = true)
    private static void injectPerformShooting(Level level, LivingEntity shooter, InteractionHand usedHand, ItemStack crossbowStack, float velocity, float inaccuracy, CallbackInfo ci) {
        int multishotLevel = EnchantmentHelper.m_44843_(Enchantments.f_44959_, crossbowStack);

        if (multishotLevel <= 1) {
            return;
        }

        // The cancel comes before the list is checked, so an empty list fires nothing and also
        // skips m_40943_.
        ci.cancel();

        // Level 2 gives 4 shots and level 3 gives 5, so totalArrows - 1 is never zero.
        int totalArrows = 3 + (multishotLevel - 1);

        List<ItemStack> projectiles = m_40941_(crossbowStack);
        if (projectiles.isEmpty()) {
            return;
        }


        boolean isCreativeMode = shooter instanceof Player && ((Player) shooter).m_150110_().f_35937_;

        int projCount = projectiles.size();
        for (int i = 0; i < totalArrows; ++i) {
            // Five shots get -10, -5, 0, 5 and 10 degrees.
            float projectileAngle = ((float)i / (totalArrows - 1) - 0.5F) * 20.0F;
            // Loaded projectiles are reused in turn: with 3 loaded and 5 shots, the indices run 0,
            // 1, 2, 0, 1.
            ItemStack projectileToShoot = projectiles.get(i % projCount).m_41777_();
            projectileToShoot.m_41764_(1);

            m_40894_(level, shooter, usedHand, crossbowStack, projectileToShoot, 1.0F, isCreativeMode, velocity, inaccuracy, projectileAngle);
        }

        m_40943_(crossbowStack);
    }
}
