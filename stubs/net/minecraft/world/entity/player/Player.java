// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.event.TickEvent;

public class Player extends net.minecraft.world.entity.Entity {
    public FishingHook f_36083_;
    public ItemStack mainHand = ItemStack.f_41583_;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final RandomSource random = new RandomSource();
    public Player(net.minecraft.world.level.Level level, double x, double y, double z) { super(level, x, y, z); }
    public RandomSource m_217043_() { return random; }
    public Player m_150109_() { return this; }
    /**
     * Luck is fixed at 0; the game reads the luck attribute.
     */
    public float m_36336_() { return 0; }
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void use() { mainHand.m_41720_().m_7203_(level, this, InteractionHand.MAIN_HAND); }
    public ItemStack craft(ShapedRecipe recipe) { ItemStack made = recipe.m_5874_(new CraftingContainer(), RegistryAccess.f_243945_); if (!made.m_41619_()) made.m_41720_().m_7836_(made, level, this); return made; }
    public void tick() { for (TickEvent.Phase phase : TickEvent.Phase.values()) net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, this)); }
    public boolean m_36054_(ItemStack stack) {
        // Fills only empty slots and never merges into matching stacks as the game's inventory
        // does.
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) if (items.get(i).m_41619_()) { items.set(i, stack.copy()); stack.count = 0; }
        return stack.m_41619_();
    }
}
