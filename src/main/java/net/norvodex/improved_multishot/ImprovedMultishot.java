/*
 * Registers the mod's common config spec with Forge's loading context as soon as the mod class is
 * constructed.
 */
package net.norvodex.improved_multishot;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("improved_multishot")
public class ImprovedMultishot {
    public ImprovedMultishot() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.COMMON_SPEC);
    }
}
