// Game stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public interface LootContextParamSets {
    /**
     * The game holds a LootContextParamSet object here, not a name string.
     */
    String f_81414_ = "fishing";
}
