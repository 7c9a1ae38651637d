// Game stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
    /**
     * Plain strings, not the game's sound event objects.
     */
    String f_12019_ = "f_12019_", f_11940_ = "f_11940_", f_12032_ = "f_12032_";
}
