// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;

/**
 * Unlike Forge's event, this one carries no drop list and no rod damage.
 */
public class ItemFishedEvent extends net.minecraftforge.eventbus.api.Event {
    private final FishingHook hook;
    public ItemFishedEvent(FishingHook hook) { this.hook = hook; }
    public FishingHook getHookEntity() { return hook; }
    public Player getEntity() { return hook.owner; }
}
