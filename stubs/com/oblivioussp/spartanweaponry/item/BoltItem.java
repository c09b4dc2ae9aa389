// Stand-in for Spartan Weaponry's BoltItem.
package com.oblivioussp.spartanweaponry.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class BoltItem extends Item {
	public BoltItem(String name) { super(name); }

	public boolean isInfinite(ItemStack ammo, ItemStack weapon, Player player) { return false; }
}
