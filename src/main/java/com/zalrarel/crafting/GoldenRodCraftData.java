package com.zalrarel.crafting;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Per-world record of whether the golden fishing rod has already been crafted.
 * Stored in the overworld's data storage as zalrarel_golden_rod, so it
 * survives restarts and world reloads. Obtained through {@link #get(MinecraftServer)}.
 */
public class GoldenRodCraftData extends SavedData {
    private static final String FILE_NAME = "zalrarel_golden_rod";
    private static final String CRAFTED_KEY = "crafted";

    private boolean crafted;

    /**
     * Goes through one level's storage for every caller, so a single flag covers all dimensions of
     * the world.
     */
    public static GoldenRodCraftData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(
                GoldenRodCraftData::load, GoldenRodCraftData::new, FILE_NAME);
    }

    private static GoldenRodCraftData load(CompoundTag nbt) {
        GoldenRodCraftData data = new GoldenRodCraftData();
        // A missing key reads as false, so a world without saved data starts uncrafted.
        data.crafted = nbt.m_128471_(CRAFTED_KEY);
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128379_(CRAFTED_KEY, crafted);
        return nbt;
    }

    public boolean isCrafted() {
        return crafted;
    }

    /** Records the crafted state and marks the data dirty so it gets saved. */
    public void setCrafted(boolean crafted) {
        this.crafted = crafted;
        m_77762_();
    }
}
