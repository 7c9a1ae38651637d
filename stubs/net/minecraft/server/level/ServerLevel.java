// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final Map<String, CompoundTag> world;
    private final Map<String, SavedData> data = new HashMap<>();
    public ServerLevel(MinecraftServer server, Map<String, CompoundTag> world) { super(server); this.world = world; }
    public ServerLevel m_8895_() { return this; }
    /**
     * Records one effect and returns count; the game sends particle packets and returns how many
     * players got them.
     */
    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { effects.add(new Effect(particle, x, y, z)); return count; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { return (T) data.computeIfAbsent(name, n -> world.containsKey(n) ? load.apply(world.get(n)) : create.get()); }
    public void save() { data.forEach((name, saved) -> { if (saved.dirty) world.put(name, saved.m_7176_(new CompoundTag())); saved.dirty = false; }); }
}
