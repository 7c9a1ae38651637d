// Game stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
    /**
     * A plain string, not the game's particle type object.
     */
    String f_123756_ = "f_123756_";
}
