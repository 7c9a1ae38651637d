// Game stand-in.
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
    public final int value;
    /**
     * This stub only stores the value; the game's orb also gives itself a random spin and motion.
     */
    public ExperienceOrb(net.minecraft.world.level.Level level, double x, double y, double z, int value) { super(level, x, y, z); this.value = value; }
    @Override public String toString() { return "orb of " + value; }
}
