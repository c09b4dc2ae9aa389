// Stand-in for Minecraft's ItemStack; its items don't break.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	private final Item item;
	private int count;
	public int damage;
	private final CompoundTag tag = new CompoundTag();
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag tag) { return new ItemStack((Item) tag.get("id"), 1); }

	public Item m_41720_() { return item; }

	public boolean m_41619_() { return item == null || count <= 0; }

	public void m_41764_(int count) { this.count = count; }

	public CompoundTag m_41784_() { return tag; }

	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

	/**
	 * Adds the full amount and never calls onBroken; Minecraft also skips creative players,
	 * applies Unbreaking and breaks stacks at max damage.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { damage += amount; }

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag.putAll(tag);
		copy.enchantments.putAll(enchantments);
		return copy;
	}
}
