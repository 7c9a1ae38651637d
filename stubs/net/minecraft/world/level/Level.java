// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Effect> effects = new ArrayList<>();
    public final Map<BlockPos, Fluid> fluids = new HashMap<>();
    private final MinecraftServer server;
    private final RandomSource random = new RandomSource();
    public Level(MinecraftServer server) { this.server = server; f_46443_ = server == null; }
    public MinecraftServer m_7654_() { return server; }
    public RandomSource m_213780_() { return random; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Records the sound as an effect; the game plays it to nearby players.
     */
    public void m_6263_(Object player, double x, double y, double z, String sound, Object source, float volume, float pitch) { effects.add(new Effect(sound, x, y, z)); }
    public Fluid m_6425_(BlockPos pos) { return fluids.getOrDefault(pos, new Fluid("", 0)); }
    public record Effect(String name, double x, double y, double z) {}
    public record Fluid(String tag, float height) {
        /**
         * Compares tag names as strings, not the game's tag keys.
         */
        public boolean m_205070_(String fluidTag) { return tag.equals(fluidTag); }
        public float m_76155_(Level level, BlockPos pos) { return height; }
    }
}
