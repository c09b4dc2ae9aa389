/*
 * Replaces the HeavyCrossbowItem's single bolt with a fan of 2 + level bolts when
 * Enchantments.f_44959_ is above 1. The hook fires inside releaseUsing just before its
 * spawnProjectile call, and any failed guard returns early, leaving the original shot untouched.
 * After the guards, the callback is cancelled and releaseUsing returns. This method must then do
 * the skipped work itself: it spawns each bolt through the invoker, makes the m_41622_ call,
 * resets the "Charged" and "Projectile" tags, plays the sound and awards the stat.
 */
package net.norvodex.improved_multishot.mixin;

import com.oblivioussp.spartanweaponry.init.ModItems;
import com.oblivioussp.spartanweaponry.item.BoltItem;
import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem")
public abstract class HeavyCrossbowMixin {
    /**
     * Exposes the target's spawnProjectile so the loop can call it once per bolt, each with its
     * own angle.
     */
    @Invoker("spawnProjectile")
    public abstract void invokeSpawnProjectile(ItemStack stack, BoltItem boltItem, ItemStack ammo,
                                               Level level, Player player, boolean creativeCheck,
                                               float inaccuracy, float angle);

    @Inject(method = "releaseUsing", at = @At(value = "INVOKE", target = "Lcom/oblivioussp/spartanweaponry/item/HeavyCrossbowItem;spawnProjectile(Lnet/minecraft/world/item/ItemStack;Lcom/oblivioussp/spartanweaponry/item/BoltItem;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/player/Player;ZFF)V"), cancellable = true)
    private void injectExtraMultishot(ItemStack stackIn, Level levelIn, LivingEntity entityLiving, int timeLeft, CallbackInfo ci) {
        if (!(entityLiving instanceof Player player)) return;

        // Level 1 or no enchantment returns before cancelling, so releaseUsing fires its usual
        // single bolt.
        int multishotLevel = stackIn.getEnchantmentLevel(Enchantments.f_44959_);
        if (multishotLevel <= 1) return;

        // Ammo is rebuilt from the stack tag's "Projectile" key. A null or m_128456_ tag, or
        // rebuilt ammo for which m_41619_ is true, leaves the original call alone.
        CompoundTag boltTag = stackIn.m_41784_().m_128469_("Projectile");
        if (boltTag == null || boltTag.m_128456_()) return;

        ItemStack ammo = ItemStack.m_41712_(boltTag);
        if (ammo.m_41619_()) return;

        // Bolts count as creative when the player's f_35937_ flag is set or when the ammo is a
        // BoltItem whose isInfinite returns true. Ammo that is not a BoltItem is spawned as
        // ModItems.BOLT.
        boolean isCreative = player.m_150110_().f_35937_ || (ammo.m_41720_() instanceof BoltItem boltItem && boltItem.isInfinite(ammo, stackIn, player));
        BoltItem boltItem = ammo.m_41720_() instanceof BoltItem ? (BoltItem) ammo.m_41720_() : (BoltItem) ModItems.BOLT.get();

        HeavyCrossbowItem self = (HeavyCrossbowItem)(Object) this;
        int aimTicks = self.getAimTicks(stackIn);
        int ticks = self.m_8105_(stackIn) - timeLeft;
        ticks = Mth.m_14045_(aimTicks - ticks, 0, aimTicks);
        // If ticks ends up as 5 with aimTicks 20, inaccuracy is 12 * 5 / 20 = 3.0. A ticks value
        // of 0 gives exactly 0 without dividing.
        float inaccuracy = ticks == 0 ? 0.0F : 12.0F * ((float)ticks / aimTicks);
        // Level 2 yields 4 bolts and level 3 yields 5. Because the level is above 1 here, there
        // are at least 4 bolts, so boltTotal - 1 is never zero.
        int boltTotal = 2 + multishotLevel;
        float spread = 20.0F;

        // Cancelling here returns from releaseUsing, so neither the original spawnProjectile call
        // nor anything after it runs.
        ci.cancel();

        for(int b = 0; b < boltTotal; ++b) {
            // Angles step evenly from -10 to 10 degrees, so four bolts get -10, about -3.33, about
            // 3.33 and 10.
            float bAngle = -spread / 2 + b * (spread / (boltTotal - 1));
            this.invokeSpawnProjectile(stackIn, boltItem, ammo.m_41777_(), levelIn, player, isCreative, inaccuracy, bAngle);
        }

        // Passes boltTotal, one per bolt, with a callback that calls m_21190_ with the player's
        // m_7655_.
        stackIn.m_41622_(boltTotal, player, (p) -> {
            p.m_21190_(p.m_7655_());
        });

        // The "Projectile" tag read at the top is replaced with a new empty one.
        CompoundTag itemTag = stackIn.m_41784_();
        itemTag.m_128379_("Charged", false);
        itemTag.m_128365_("Projectile", new CompoundTag());

        // Pitch is 1 / (r * 0.4 + 1.2) + 0.75 for the level's random draw r, so r = 0 gives about
        // 1.58.
        levelIn.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11847_, SoundSource.NEUTRAL, 1.0F, 1.0F / (levelIn.f_46441_.m_188501_() * 0.4F + 1.2F) + 0.75F);
        player.m_36246_(Stats.f_12982_.m_12902_(stackIn.m_41720_()));
    }
}
