// Stand-in for Spartan Weaponry's ModItems.
package com.oblivioussp.spartanweaponry.init;

import java.util.function.Supplier;

import com.oblivioussp.spartanweaponry.item.BoltItem;
import net.minecraft.world.item.Item;

public class ModItems {
	private static final Item BOLT_ITEM = new BoltItem("bolt");
	public static final Supplier<Item> BOLT = () -> BOLT_ITEM;
}
