// Example: plays the game's part on the stand-in: loads the mod, posts its events, lets a player craft and fish.
import static net.minecraftforge.registries.ForgeRegistries.*;

import com.zalrarel.ZalraRel;
import com.zalrarel.event.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class QuickCastExample {
    /**
     * Id of both the rod and its recipe; MinecraftServer.recipe reads
     * /data/zalrarel/recipes/golden_fishing_rod.json for it.
     */
    public static final ResourceLocation ROD = ResourceLocation.parse("zalrarel:golden_fishing_rod");

    public static void main(String[] args) throws Exception {
        System.out.println("Tab: " + load());
        System.out.println("Recipe on the client: " + MinecraftServer.sendToClient(MinecraftServer.recipe(ROD)).getClass().getSimpleName());
        ServerPlayer player = join(new HashMap<>());
        // join already crafted the rod once in this world, so this second craft is the one the
        // tests expect to come out empty.
        System.out.println("Crafts: " + player.mainHand + ", then " + player.craft(MinecraftServer.recipe(ROD)));
        System.out.println("Water: " + fishInWater(player));
        // fishInWater reeled its hook in, so this use casts a new hook instead of reeling.
        Entity hook = castIntoLava(player);
        System.out.printf("Lava: bite after %d ticks, hook at y %.3f%n", waitForBite(player), hook.y);
        // The hook is now biting, so this use lands the catch rather than reeling in.
        player.use();
        System.out.println("Lava: " + player.items.get(0) + ", " + player.level.entities);
    }

    /**
     * Both enchantments are registered before the mod loads; the water-catch test expects a book
     * of the one built with 5 and false, at level 5.
     */
    public static Set<ItemStack> load() throws Exception {
        ENCHANTMENTS.put(ResourceLocation.parse("sharpness"), new Enchantment(5, false));
        ENCHANTMENTS.put(ResourceLocation.parse("binding_curse"), new Enchantment(1, true));
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, new ItemStack(Items.f_42523_));
        FMLJavaModLoadingContext.load(ZalraRel.class, FishingEvents.class, LavaFishing.class).getModEventBus().post(tab);
        return tab.getEntries().keySet();
    }

    /**
     * A later join given the same map reopens that world with its saved data, while a new map
     * starts a fresh world.
     */
    public static ServerPlayer join(Map<String, CompoundTag> world) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer(world).m_129783_(), 0, 64, 0);
        player.mainHand = player.craft(MinecraftServer.recipe(ROD));
        return player;
    }

    /**
     * Needs no hook out on entry: the first use casts, the second reels in and takes the hook off
     * the level, so the copied list holds only what ItemFishedEvent spawned, and clearing it lets
     * the next call start empty.
     */
    public static List<Entity> fishInWater(ServerPlayer player) {
        player.use();
        player.f_36083_.m_6034_(10, 62, 0);
        MinecraftForge.EVENT_BUS.post(new ItemFishedEvent(player.f_36083_));
        player.use();
        List<Entity> caught = List.copyOf(player.level.entities);
        player.level.entities.clear();
        return caught;
    }

    public static Entity castIntoLava(ServerPlayer player) {
        // The hook set below sits inside this block, whose lava surface is at 60 + 0.875 = 60.875.
        player.level.fluids.put(new BlockPos(5, 60, 0), new Level.Fluid("lava", 0.875f));
        player.use();
        player.f_36083_.m_6034_(5.5, 60.5, 0.5);
        return player.f_36083_;
    }

    public static int waitForBite(ServerPlayer player) {
        int ticks = 0;
        // Reaching the 200-tick cap means no bite came.
        for (; !LavaFishing.isBiting(player.f_36083_) && ticks < 200; ticks++) player.tick();
        return ticks;
    }
}
