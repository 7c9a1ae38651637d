// Game stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public interface LootContextParams {
    /**
     * The game holds LootContextParam objects here, not name strings.
     */
    String f_81460_ = "origin", f_81463_ = "tool", f_81455_ = "this_entity";
}
