// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public int f_19802_;
	public ItemStack mainHand = new ItemStack(null, 0);

	public ItemStack m_21205_() { return mainHand; }

	public ItemStack m_21206_() { return new ItemStack(null, 0); }

	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

	public void m_21190_(InteractionHand hand) {}

	/**
	 * Ignores source and amount and takes no health, unlike Minecraft's hurt.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (f_19802_ > 10) return false;
		f_19802_ = 20;
		return true;
	}
}
