// Game stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FishingHook extends Entity {
    public final Player owner;
    public Entity hooked;
    /**
     * Starts still at the owner's position; the game launches it.
     */
    public FishingHook(Player owner) { super(owner.level, owner.x, owner.y, owner.z); this.owner = owner; owner.f_36083_ = this; }
    public Entity m_37170_() { return hooked; }
    @Override public void m_146870_() { super.m_146870_(); owner.f_36083_ = null; }
}
