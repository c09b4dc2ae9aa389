// Stand-in for Minecraft's CrossbowItem: shoots its charged projectiles at 0, -10 and 10 degrees.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
    public CrossbowItem(String name) {
        super(name);
    }

    public static void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, float velocity, float inaccuracy) {
        List<ItemStack> projectiles = m_40941_(stack);
        boolean creative = shooter instanceof Player player && player.m_150110_().f_35937_;
        for (int i = 0; i < Math.min(projectiles.size(), 3); ++i) {
            m_40894_(level, shooter, hand, stack, projectiles.get(i), 1.0F, creative, velocity, inaccuracy, new float[] {0.0F, -10.0F, 10.0F}[i]);
        }
        m_40943_(stack);
    }

    private static void m_40894_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack projectile, float soundPitch, boolean creative, float velocity, float inaccuracy, float angle) {
        level.projectiles.add(new AbstractArrow(shooter));
        crossbow.m_41622_(1, shooter, entity -> entity.m_21190_(hand));
    }

    @SuppressWarnings("unchecked")
    private static List<ItemStack> m_40941_(ItemStack stack) {
        return (List<ItemStack>) stack.m_41784_().getOrDefault("ChargedProjectiles", List.of());
    }

    private static void m_40943_(ItemStack stack) {
        stack.m_41784_().remove("ChargedProjectiles");
    }
}
