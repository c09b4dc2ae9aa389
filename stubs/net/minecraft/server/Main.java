// Stand-in for Minecraft with Forge: loads the mod and its config, enchants the weapon named in the arguments, shoots it at a zombie.
package net.minecraft.server;

import java.nio.file.*;
import java.util.Collections;

import com.oblivioussp.spartanweaponry.init.ModItems;
import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.norvodex.improved_multishot.ImprovedMultishot;
import net.norvodex.improved_multishot.event.ModEvents;

public class Main {
	/**
	 * Unlike Minecraft's server Main, which starts a dedicated server, this fires one scripted
	 * shot: args[0] names the weapon and args[1] the Multishot level.
	 */
	public static void main(String[] args) throws Exception {
		new ImprovedMultishot();
		ModLoadingContext.get().config.load(Files.createDirectories(Path.of("config")).resolve("improved_multishot-common.toml"));
		int multishot = Integer.parseInt(args[1]), max = Enchantments.f_44959_.getMaxLevel();
		if (multishot > max) {
			System.out.println("Multishot " + multishot + " is higher than the maximum level of " + max);
			return;
		}
		Level level = new Level();
		Player player = new Player();
		boolean heavy = args[0].equals("heavy_crossbow");
		ItemStack weapon = player.mainHand = new ItemStack(heavy ? new HeavyCrossbowItem(args[0]) : new CrossbowItem(args[0]), 1);
		weapon.enchantments.put(Enchantments.f_44959_, multishot);
		if (heavy) {
			CompoundTag bolt = new CompoundTag();
			bolt.put("id", ModItems.BOLT.get());
			weapon.m_41784_().put("Projectile", bolt);
			((HeavyCrossbowItem) weapon.m_41720_()).releaseUsing(weapon, level, player, 0);
		} else {
			weapon.m_41784_().put("ChargedProjectiles", Collections.nCopies(multishot > 0 ? 3 : 1, new ItemStack(new Item("arrow"), 1)));
			CrossbowItem.performShooting(level, player, InteractionHand.MAIN_HAND, weapon, 3.15F, 1.0F);
		}
		LivingEntity zombie = new LivingEntity();
		int hits = 0;
		for (Projectile projectile : level.projectiles) {
			DamageSource source = new DamageSource(projectile);
			if (zombie.hurt(source, 2.0F)) {
				hits++;
				ModEvents.onArrowHit(new LivingHurtEvent(zombie, source));
			}
		}
		System.out.println(level.projectiles.size() + " projectiles, " + hits + " hits, weapon damage " + weapon.damage);
	}
}
