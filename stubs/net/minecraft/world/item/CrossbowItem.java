// Stand-in for Minecraft's CrossbowItem: shoots each of its charged projectiles.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
	public CrossbowItem(String name) { super(name); }

	public static void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, float velocity, float inaccuracy) {
		for (ItemStack projectile : m_40941_(stack)) m_40894_(level, shooter, hand, stack, projectile, 1.0F, false, velocity, inaccuracy, 0.0F);
		m_40943_(stack);
	}

	/**
	 * Always spawns a plain arrow and costs one durability; Minecraft's version also aims it and
	 * costs three for fireworks.
	 */
	private static void m_40894_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack projectile, float soundPitch, boolean creative, float velocity, float inaccuracy, float angle) {
		level.projectiles.add(new AbstractArrow(shooter));
		crossbow.m_41622_(1, shooter, entity -> entity.m_21190_(hand));
	}

	@SuppressWarnings("unchecked")
	private static List<ItemStack> m_40941_(ItemStack stack) { return (List<ItemStack>) stack.m_41784_().getOrDefault("ChargedProjectiles", List.of()); }

	private static void m_40943_(ItemStack stack) { stack.m_41784_().remove("ChargedProjectiles"); }
}
