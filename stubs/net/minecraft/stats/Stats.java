// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
	public static final Stats f_12982_ = new Stats();

	public String m_12902_(Item item) { return "minecraft.used:" + item; }
}
