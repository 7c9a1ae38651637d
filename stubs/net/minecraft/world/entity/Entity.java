// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    public final Level level;
    public final CompoundTag persistentData = new CompoundTag();
    public double x, y, z, dx, dy, dz;
    public int f_19797_, fireTicks;
    public boolean f_19812_, f_19864_;
    public Entity(Level level, double x, double y, double z) { this.level = level; m_6034_(x, y, z); }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Returns a new array, not the game's Vec3.
     */
    public double[] m_20182_() { return new double[] {x, y, z}; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_20334_(double dx, double dy, double dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
    public void m_20095_() { fireTicks = 0; }
    public void m_146870_() { level.entities.remove(this); }
    public CompoundTag getPersistentData() { return persistentData; }
}
