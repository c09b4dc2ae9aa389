/*
 * On each LivingHurtEvent, checks whether the source's m_7640_ is an AbstractArrow whose m_19749_
 * is a living shooter carrying a crossbow with Enchantments.f_44959_ above zero. When every check
 * passes, it sets the hurt entity's f_19802_ to 0 so the volley's later arrows can still land
 * damage.
 */
package net.norvodex.improved_multishot.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "improved_multishot")
public class ModEvents {
    @SubscribeEvent
    public static void onArrowHit(LivingHurtEvent event) {
        var source = event.getSource();
        if (source.m_7640_() instanceof AbstractArrow arrow &&
            arrow.m_19749_() instanceof LivingEntity shooter) {

            // The weapon checked is whatever m_21205_ returns when the arrow lands, which need not
            // be the stack that fired it.
            ItemStack weapon = shooter.m_21205_();
            if (weapon.m_41720_() instanceof CrossbowItem &&
                EnchantmentHelper.m_44843_(Enchantments.f_44959_, weapon) > 0) {

                // Let every multishot projectile deal damage instead of being blocked by hurt invulnerability
                event.getEntity().f_19802_ = 0;
            }
        }
    }
}
