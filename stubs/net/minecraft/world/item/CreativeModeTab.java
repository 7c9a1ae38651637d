// Game stand-in.
package net.minecraft.world.item;

public interface CreativeModeTab {
    /**
     * This stub has one visibility, while the game's enum also has parent-tab-only and
     * search-tab-only.
     */
    enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
