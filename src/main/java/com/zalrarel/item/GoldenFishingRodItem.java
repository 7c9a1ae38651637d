package com.zalrarel.item;

import com.zalrarel.crafting.GoldenRodCraftData;
import com.zalrarel.event.LavaFishing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Marks the hooks it casts, lands lava bites and records its one craft per world. */
public class GoldenFishingRodItem extends FishingRodItem {

    public GoldenFishingRodItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack rod = player.m_21120_(hand);
        FishingHook hook = player.f_36083_;
        if (hook != null && level instanceof ServerLevel serverLevel && LavaFishing.isBiting(hook)) {
            LavaFishing.landCatch(serverLevel, hook, rod, player);
            return InteractionResultHolder.m_19090_(rod);
        }
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, hand);
        // A newly cast hook gets the flag that FishingEvents and LavaFishing act on.
        if (hook == null && player.f_36083_ != null) {
            player.f_36083_.getPersistentData().m_128379_("zalrarel_golden_rod", true);
        }
        return result;
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        // A client level has no server, and only the server records the craft.
        if (level.m_7654_() != null) {
            GoldenRodCraftData.get(level.m_7654_()).setCrafted(true);
        }
    }
}
