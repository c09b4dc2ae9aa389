// Stand-in for Spartan Weaponry's HeavyCrossbowItem: shoots its loaded bolt, three with Multishot.
package com.oblivioussp.spartanweaponry.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class HeavyCrossbowItem extends CrossbowItem {
    public HeavyCrossbowItem(String name) {
        super(name);
    }

    public int getAimTicks(ItemStack stack) {
        return 20;
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        CompoundTag tag = stack.m_41784_();
        ItemStack ammo = ItemStack.m_41712_(tag.m_128469_("Projectile"));
        if (!(entity instanceof Player player) || !(ammo.m_41720_() instanceof BoltItem bolt)) return;
        boolean infinite = player.m_150110_().f_35937_ || bolt.isInfinite(ammo, stack, player);
        float[] angles = stack.getEnchantmentLevel(Enchantments.f_44959_) > 0 ? new float[] {0.0F, -10.0F, 10.0F} : new float[] {0.0F};
        for (float angle : angles) {
            spawnProjectile(stack, bolt, ammo.m_41777_(), level, player, infinite, 0.0F, angle);
        }
        stack.m_41622_(angles.length, player, p -> p.m_21190_(p.m_7655_()));
        tag.m_128379_("Charged", false);
        tag.m_128365_("Projectile", new CompoundTag());
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11847_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    protected void spawnProjectile(ItemStack stack, BoltItem boltItem, ItemStack ammo, Level level, Player player, boolean creativeCheck, float inaccuracy, float angle) {
        level.projectiles.add(new AbstractArrow(player));
    }
}
