// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

public class Level {
	public static class RandomSource extends Random { public float m_188501_() { return nextFloat(); } }

	public final List<Projectile> projectiles = new ArrayList<>();
	public final RandomSource f_46441_ = new RandomSource();

	public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { System.out.println("sound " + sound); }
}
