/*
 * Exposes two of CrossbowItem's methods through Mixin invokers, so code that casts a CrossbowItem
 * to this interface can call them directly. A projectile is created by one call and fired by the
 * other.
 */
package net.norvodex.improved_multishot.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(CrossbowItem.class)
public interface CrossbowItemAccessor {
    /**
     * Bound by name to createProjectile; the returned Projectile is what invokeShootProjectile
     * takes.
     */
    @Invoker("createProjectile")
    Projectile invokeCreateProjectile(Level level,
                                      LivingEntity shooter,
                                      ItemStack crossbowStack,
                                      ItemStack ammoStack,
                                      boolean hasAmmo);

    /**
     * Bound by name to shootProjectile; every argument is passed straight through.
     */
    @Invoker("shootProjectile")
    void invokeShootProjectile(LivingEntity shooter,
                               Projectile projectile,
                               int index,
                               float velocity,
                               float inaccuracy,
                               float angle,
                               LivingEntity target);
}
