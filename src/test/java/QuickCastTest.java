/*
 * JUnit tests that run the mod through the helpers inherited from QuickCastExample and check the
 * player, the level and the registries. Before each test the mod loads again and a player joins
 * this test's world map, so every test starts with the rod already crafted there. Random catches
 * and bite times are checked over repeated runs or as ranges.
 */
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalrarel.ZalraRel;
import com.zalrarel.crafting.GoldenRodRecipe;
import com.zalrarel.event.LavaFishing;
import com.zalrarel.item.GoldenFishingRodItem;
import java.util.*;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class QuickCastTest extends QuickCastExample {
    /**
     * Saved data by name; ServerLevel.save writes into it and a later join with this map loads
     * from it.
     */
    Map<String, CompoundTag> world = new HashMap<>();
    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        load();
        player = join(world);
    }

    @Test
    void registersTheRodAndItsSerializer() {
        assertEquals(64, ((GoldenFishingRodItem) ITEMS.get(ROD)).maxDamage);
        assertInstanceOf(GoldenRodRecipe.Serializer.class, RECIPE_SERIALIZERS.get(ResourceLocation.parse("zalrarel:golden_rod_shaped")));
    }

    @Test
    void shelvesTheRodAfterTheFishingRodInToolsOnly() throws Exception {
        var combat = new BuildCreativeModeTabContentsEvent("combat", new ItemStack(Items.f_42523_));
        // Posted to a load of the main mod class alone, the combat tab keeps just its starting
        // stack, so no rod is added there.
        FMLJavaModLoadingContext.load(ZalraRel.class).getModEventBus().post(combat);
        assertEquals(List.of(Items.f_42523_, ITEMS.get(ROD)), load().stream().map(ItemStack::m_41720_).toList());
        assertEquals(1, combat.getEntries().size());
    }

    @Test
    void recipeIsAGoldenRodRecipeAlsoOnTheClient() {
        var recipe = MinecraftServer.recipe(ROD);
        var synced = MinecraftServer.sendToClient(recipe);
        assertInstanceOf(GoldenRodRecipe.class, synced);
        assertEquals(List.of(3, recipe.m_7527_(), ITEMS.get(ROD)), List.of(synced.m_44221_(), synced.m_7527_(), synced.m_8043_(null).m_41720_()));
    }

    @Test
    void castMarksTheHookAndASecondUseReelsItIn() {
        var hook = castIntoLava(player);
        assertTrue(hook.getPersistentData().m_128471_("zalrarel_golden_rod"));
        player.use();
        assertFalse(player.level.entities.contains(hook));
    }

    @Test
    void rodIsCraftedOncePerWorld() {
        assertSame(ITEMS.get(ROD), player.mainHand.m_41720_());
        // The craft from join is already recorded, so a second craft gives an empty stack.
        assertTrue(player.craft(MinecraftServer.recipe(ROD)).m_41619_());
        ((ServerLevel) player.level).save();
        // The save above moved the craft flag into the map, so reopening it crafts nothing, while
        // a new map crafts the rod again.
        assertTrue(join(world).mainHand.m_41619_());
        assertFalse(join(new HashMap<>()).mainHand.m_41619_());
    }

    @Test
    void waterCatchIsAMaxLevelBookFlungAtThePlayer() {
        for (int i = 0; i < 20; i++) {
            var caught = fishInWater(player);
            var book = (ItemEntity) caught.get(0);
            // dx = (0 - 10) × 0.1 = -1.0 and dz = 0 come from the offset between hook and player.
            assertEquals(List.of(new EnchantmentInstance(new Enchantment(5, false), 5), -1.0, 0.0), List.of(book.stack.tag.get("StoredEnchantments"), book.dx, book.dz));
            // dy = (64 - 62) × 0.1 plus 0.08 times the fourth root of the squared distance 10² +
            // 2² = 104.
            assertEquals(0.2 + Math.sqrt(Math.sqrt(104)) * 0.08, book.dy, 1e-9);
            assertTrue(caught.get(1) instanceof ExperienceOrb orb && orb.value >= 1 && orb.value <= 6);
        }
        // A plain rod casts an unmarked hook, so nothing is caught.
        player.mainHand = new ItemStack(Items.f_42523_);
        assertTrue(fishInWater(player).isEmpty());
    }

    @Test
    void hookFloatsOnLavaAndBitesAfterTheWait() {
        var hook = castIntoLava(player);
        int wait = waitForBite(player), bite = 0;
        // The hook floats just above the lava surface at 60 + 0.875 = 60.875.
        assertTrue(wait >= 20 && wait < 180 && hook.y > 60.88 && hook.y < 60.97);
        assertEquals(List.of(60.875, 60.875, 60.875), player.level.effects.stream().map(e -> e.y()).toList());
        for (; LavaFishing.isBiting(player.f_36083_); bite++) player.tick();
        assertTrue(bite >= 20 && bite <= 40 && hook.getPersistentData().m_128451_("zalrarel_lava_wait") >= 20);
    }

    @Test
    @SuppressWarnings("unchecked")
    void lavaBitesLandTheirLootInTheInventoryThenAtTheFeet() {
        // Each pass clears the entities, so only the 37th catch's drop and orb remain; with one
        // item per catch the first 36 fill all 36 slots and the 37th falls at the player's
        // position.
        for (int landed = 0; landed < 37; landed++) {
            var hook = castIntoLava(player);
            waitForBite(player);
            player.level.entities.clear();
            player.use();
            // The hooked trigger must get the player, the rod in hand and the hook, in that order.
            assertEquals(List.of(player, player.mainHand, hook), CriteriaTriggers.f_10553_.told.subList(0, 3));
            assertNull(player.f_36083_);
        }
        var dropped = (ItemEntity) player.level.entities.get(0);
        assertSame(((List<ItemStack>) CriteriaTriggers.f_10553_.told.get(3)).get(0).m_41720_(), dropped.stack.m_41720_());
        assertEquals(List.of(0.0, 64.0, false), List.of(dropped.x, dropped.y, player.items.get(35).m_41619_()));
        assertInstanceOf(ExperienceOrb.class, player.level.entities.get(1));
    }
}
