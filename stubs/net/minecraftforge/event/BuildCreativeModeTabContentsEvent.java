// Forge stand-in.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
    private final String tab;
    private final Entries entries = new Entries();
    public BuildCreativeModeTabContentsEvent(String tab, ItemStack... stacks) { this.tab = tab; for (ItemStack s : stacks) entries.put(s, TabVisibility.PARENT_AND_SEARCH_TABS); }
    /**
     * This stub gives the tab as a String, while Forge gives a ResourceKey.
     */
    public String getTabKey() { return tab; }
    public Entries getEntries() { return entries; }
    public static class Entries extends LinkedHashMap<ItemStack, TabVisibility> {
        public void putAfter(ItemStack existing, ItemStack added, TabVisibility visibility) {
            LinkedHashMap<ItemStack, TabVisibility> old = new LinkedHashMap<>(this);
            clear();
            // This stub matches the existing entry by item alone, while Forge's entry map compares
            // item and tag.
            old.forEach((s, v) -> { put(s, v); if (s.m_41720_() == existing.m_41720_()) put(added, visibility); });
        }
    }
}
