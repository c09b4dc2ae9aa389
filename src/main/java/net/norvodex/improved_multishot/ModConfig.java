/*
 * Builds a Forge config spec with a single boolean, general.enableExtraLevels, defaulting to true,
 * which the getMaxLevel mixin reads to decide whether to raise the cap to 3.
 */
package net.norvodex.improved_multishot;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_EXTRA_LEVELS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("general");
        ENABLE_EXTRA_LEVELS = builder.comment("Enable extra Multishot levels (2 and 3). Default: true").define("enableExtraLevels", true);
        builder.pop();
        COMMON_SPEC = builder.build();
    }
}
