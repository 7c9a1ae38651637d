// Game stand-in.
package net.minecraft.nbt;

/**
 * Holds raw Java values, not the game's typed tags.
 */
public class CompoundTag extends java.util.HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
    public void m_128405_(String key, int value) { put(key, value); }
}
