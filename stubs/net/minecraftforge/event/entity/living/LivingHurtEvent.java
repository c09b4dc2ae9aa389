// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * No damage amount, unlike Forge's event.
 */
public record LivingHurtEvent(LivingEntity getEntity, DamageSource getSource) {}
