// Stand-in for Spartan Weaponry's HeavyCrossbowItem: shoots its loaded bolt, three with Multishot.
package com.oblivioussp.spartanweaponry.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class HeavyCrossbowItem extends CrossbowItem {
	public HeavyCrossbowItem(String name) { super(name); }

	public int getAimTicks(ItemStack stack) { return 20; }

	public int m_8105_(ItemStack stack) { return 72000; }

	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		ItemStack ammo = ItemStack.m_41712_(stack.m_41784_().m_128469_("Projectile"));
		if (!(entity instanceof Player player) || !(ammo.m_41720_() instanceof BoltItem bolt)) return;
		int bolts = stack.getEnchantmentLevel(Enchantments.f_44959_) > 0 ? 3 : 1;
		for (int i = 0; i < bolts; ++i) spawnProjectile(stack, bolt, ammo.m_41777_(), level, player, false, 0.0F, 0.0F);
		stack.m_41622_(bolts, player, p -> p.m_21190_(p.m_7655_()));
		stack.m_41784_().m_128365_("Projectile", new CompoundTag());
	}

	protected void spawnProjectile(ItemStack stack, BoltItem boltItem, ItemStack ammo, Level level, Player player, boolean creativeCheck, float inaccuracy, float angle) { level.projectiles.add(new AbstractArrow(player)); }
}
