package com.zalrarel.event;

import java.util.List;

import com.zalrarel.ZalraRel;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Replaces the catch of a golden-rod hook with a random non-curse enchanted
 * book at its maximum level.
 */
@Mod.EventBusSubscriber(modid = ZalraRel.MODID)
public final class FishingEvents {

    private FishingEvents() {}

    /**
     * On the server, cancels the normal catch of a tagged hook and instead flings
     * the book toward the player and spawns a little experience.
     */
    @SubscribeEvent
    public static void onItemFished(ItemFishedEvent event) {
        FishingHook hook = event.getHookEntity();
        Player player = event.getEntity();
        Level level = player.m_9236_();
        // Client-side calls and hooks without the zalrarel_golden_rod flag keep the normal catch;
        // a missing flag reads as false.
        if (level.f_46443_
                || !hook.getPersistentData().m_128471_("zalrarel_golden_rod")) {
            return;
        }

        // Cancelling drops the normal loot; the book and orb spawned below take its place.
        event.setCanceled(true);

        ItemStack catchStack = randomMaxLevelBook(player.m_217043_());
        ItemEntity entity = new ItemEntity(level, hook.m_20185_(), hook.m_20186_(), hook.m_20189_(), catchStack);
        // Offset from hook to player drives the launch. Example: dx 10, dy 2, dz 0 gives a
        // distance of about 10.2. Its square root is about 3.19, so the vertical speed is 0.2 +
        // 0.255 = 0.455 and the horizontal speed is 1.0.
        double dx = player.m_20185_() - hook.m_20185_();
        double dy = player.m_20186_() - hook.m_20186_();
        double dz = player.m_20189_() - hook.m_20189_();
        // Same launch curve vanilla uses when the hook lands near the player.
        entity.m_20334_(dx * 0.1, dy * 0.1
                + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * 0.1);
        level.m_7967_(entity);
        // The orb is worth 1 to 6 experience.
        level.m_7967_(new ExperienceOrb(level, player.m_20185_(), player.m_20186_() + 0.5,
                player.m_20189_() + 0.5, player.m_217043_().m_188503_(6) + 1));
    }

    private static ItemStack randomMaxLevelBook(RandomSource random) {
        // Draws uniformly from every registered enchantment except curses.
        List<Enchantment> enchantments = ForgeRegistries.ENCHANTMENTS.getValues().stream()
                .filter(e -> !e.m_6589_()).toList();
        Enchantment enchantment = enchantments.get(random.m_188503_(enchantments.size()));
        // The book carries one enchantment at the level m_6586_() returns.
        return EnchantedBookItem.m_41161_(
                new EnchantmentInstance(enchantment, enchantment.m_6586_()));
    }
}
