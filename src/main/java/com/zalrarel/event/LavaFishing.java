package com.zalrarel.event;

import java.util.List;
import java.util.OptionalDouble;

import com.zalrarel.ZalraRel;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lava fishing for hooks cast by the golden rod: keeps the bobber floating on
 * the lava surface, schedules bites, and lands catches from the lava fishing
 * loot table.
 */
@Mod.EventBusSubscriber(modid = ZalraRel.MODID)
public final class LavaFishing {

    /** Loot table rolled for lava catches. */
    public static final ResourceLocation LOOT_TABLE =
           ResourceLocation.fromNamespaceAndPath(ZalraRel.MODID, "gameplay/lava_fishing");

    /**
     * Both counters live in the hook's persistent data, one schedule per hook.
     */
    private static final String WAIT_KEY = "zalrarel_lava_wait"; // ticks until the next bite
    private static final String BITE_KEY = "zalrarel_lava_bite"; // positive while biting

    /** Lava columns rising more than this many blocks above the hook do not float it. */
    private static final int MAX_DEPTH = 4;

    /**
     * Reapplied every tick after the hook is repositioned, so the motion never accumulates.
     */
    private static final double BOBBER_GRAVITY = 0.03;

    private LavaFishing() {}

    /** Runs the lava behaviour for the player's active hook each server tick. */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only server levels run the schedule, so client ticks never advance the counters.
        if (event.phase == TickEvent.Phase.END && event.player.f_36083_ != null
                && event.player.m_9236_() instanceof ServerLevel level) {
            tickHook(level, event.player.f_36083_);
        }
    }

    /**
     * For a golden-rod hook that has not hooked an entity and sits in lava:
     * advances the wait/bite schedule and holds the bobber on the surface,
     * bobbing gently while idle and jittering while a bite is on.
     */
    public static void tickHook(ServerLevel level, FishingHook hook) {
        CompoundTag tags = hook.getPersistentData();
        // A hook that has caught an entity (m_37170_ non-null) is left to normal handling.
        if (tags.m_128471_("zalrarel_golden_rod") && hook.m_37170_() == null) {
            OptionalDouble surface = lavaSurfaceUnder(level, hook);
            // Off lava, both counters freeze and the hook moves untouched.
            if (surface.isEmpty()) return;
            RandomSource random = level.m_213780_();
            // Seeds the wait on the first lava tick. Otherwise the wait would read 0, drop to -1,
            // and a bite would start at once.
            if (!tags.m_128441_(WAIT_KEY)) {
                tags.m_128405_(WAIT_KEY, nextWait(random));
            }
            // A running bite counts down first; the wait only advances while no bite is on.
            int bite = tags.m_128451_(BITE_KEY);
            if (bite > 0) {
                tags.m_128405_(BITE_KEY, bite - 1);
                // A count of 1 was just stored as 0, so the bite ends here and a fresh wait is
                // drawn.
                if (bite == 1) {
                    // Bite is over: schedule the next one.
                    tags.m_128405_(WAIT_KEY, nextWait(random));
                }
            } else {
                int wait = tags.m_128451_(WAIT_KEY) - 1;
                tags.m_128405_(WAIT_KEY, wait);
                // Example: a wait of 20 starts the bite on the 20th lava tick.
                if (wait <= 0) {
                    startBite(level, hook, surface.getAsDouble(), random);
                }
            }
            double y = surface.getAsDouble() + 0.01;
            // isBiting reads the count just updated. The tick a bite starts already jitters by 0
            // to 0.08, and the tick it reaches 0 does not. While idle, the sine term keeps the
            // offset between 0 and 0.03.
            y += isBiting(hook) ? random.m_188500_() * 0.08 : (Math.sin(hook.f_19797_ * 0.15) + 1.0) * 0.015;
            hook.m_6034_(hook.m_20185_(), y, hook.m_20189_());
            // Zero horizontal motion keeps the bobber over the same column.
            hook.m_20334_(0.0, BOBBER_GRAVITY, 0.0);
            hook.m_20095_();
            // Force the new position and motion out to clients.
            hook.f_19812_ = true;
            hook.f_19864_ = true;
        }
    }

    public static boolean isBiting(FishingHook hook) {
        return hook.getPersistentData().m_128451_(BITE_KEY) > 0;
    }

    public static List<ItemStack> rollCatch(ServerLevel level, FishingHook hook,
                                            ItemStack rod, Player player) {
        LootParams params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, hook.m_20182_())
                .m_287286_(LootContextParams.f_81463_, rod)
                .m_287286_(LootContextParams.f_81455_, hook)
                .m_287239_(player.m_36336_())
                .m_287235_(LootContextParamSets.f_81414_);
        return level.m_7654_().m_278653_()
                .m_278676_(LOOT_TABLE)
                .m_287195_(params);
    }

    /** Custom reel: roll the lava loot into the player's inventory, then discard the hook. */
    public static void landCatch(ServerLevel level, FishingHook hook,
                                       ItemStack rod, Player player) {
        List<ItemStack> catches = rollCatch(level, hook, rod, player);

        if (player instanceof ServerPlayer sp) {
            // Fires before insertion, while the stacks still hold their rolled counts.
            CriteriaTriggers.f_10553_.m_40416_(sp, rod, hook, catches);
        }

        for (ItemStack caught : catches) {
            // Insertion shrinks the stack by what fit, so the check below sees only the remainder.
            player.m_150109_().m_36054_(caught);
            if (!caught.m_41619_()) {
                // Whatever did not fit in the inventory drops at the player's feet.
                level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(),
                        player.m_20189_(), caught, 0.0, 0.0, 0.0));
            }
        }

        RandomSource random = player.m_217043_();
        // The difference of two floats lies in (-1, 1), giving a pitch between 0.6 and 3.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12019_, SoundSource.PLAYERS,
                0.2F, ((random.m_188501_() - random.m_188501_()) * 0.7F + 1.0F) * 2.0F);
        level.m_8767_(ParticleTypes.f_123756_, hook.m_20185_(), hook.m_20186_(), hook.m_20189_(),
                6, 0.15, 0.0, 0.15, 0.0);
        level.m_7967_(new ExperienceOrb(level,
                player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_() + 0.5,
                random.m_188503_(6) + 1));

        // Discarded last, because the sound, particles and orb above still read the hook's
        // position.
        hook.m_146870_();
    }

    private static void startBite(ServerLevel level, FishingHook hook,
                                  double surfaceY, RandomSource random) {
        // A bite lasts 20 to 40 ticks.
        hook.getPersistentData().m_128405_(BITE_KEY, 20 + random.m_188503_(21));

        // Signal the bite with sounds and particles at the surface.
        level.m_6263_(null, hook.m_20185_(), surfaceY, hook.m_20189_(),
                SoundEvents.f_11940_, SoundSource.NEUTRAL, 0.5F, 0.6F);
        level.m_6263_(null, hook.m_20185_(), surfaceY, hook.m_20189_(),
                SoundEvents.f_12032_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        level.m_8767_(ParticleTypes.f_123756_, hook.m_20185_(), surfaceY, hook.m_20189_(),
                8, 0.15, 0.0, 0.15, 0.0);
    }

    /** Ticks until the next bite: 20 to 179. */
    private static int nextWait(RandomSource random) {
        return 20 + random.m_188503_(160);
    }

    /** Surface height of the lava column under the hook. Empty if there is no lava
     *  there or the column rises more than MAX_DEPTH blocks above it. */
    private static OptionalDouble lavaSurfaceUnder(ServerLevel level, FishingHook hook) {
        // Probes 0.05 below the hook so a bobber resting just above the surface still finds the
        // lava block under it.
        BlockPos pos = BlockPos.m_274561_(hook.m_20185_(), hook.m_20186_() - 0.05, hook.m_20189_());
        if (!level.m_6425_(pos).m_205070_(FluidTags.f_13132_)) {
            return OptionalDouble.empty();
        }
        int depth = 0;
        // Climbs to the top lava block. The hook's block plus up to 4 lava blocks above it are
        // accepted; a fifth one above returns empty.
        while (level.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13132_)) {
            if (depth++ >= MAX_DEPTH) return OptionalDouble.empty();
            pos = pos.m_7494_();
        }
        // The surface is the top block's y plus its fluid height. Example: a top block at y 10
        // gives 10 plus that height.
        return OptionalDouble.of(pos.m_123342_() + level.m_6425_(pos).m_76155_(level, pos));
    }
}
