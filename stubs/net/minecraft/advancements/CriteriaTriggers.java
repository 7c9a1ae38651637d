// Game stand-in.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public interface CriteriaTriggers {
    FishingRodHooked f_10553_ = new FishingRodHooked();
    class FishingRodHooked {
        public List<Object> told;
        /**
         * Only records its arguments in told; the game's trigger checks advancement criteria.
         */
        public void m_40416_(Object player, ItemStack rod, Object hook, Collection<ItemStack> caught) { told = List.of(player, rod, hook, List.copyOf(caught)); }
    }
}
