package com.zalrarel;

import com.mojang.logging.LogUtils;
import com.zalrarel.crafting.GoldenRodRecipe;
import com.zalrarel.item.GoldenFishingRodItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Quick Cast: registers the Golden Fishing Rod, its shaped recipe serializer,
 * and its place in the creative inventory.
 */
@Mod(ZalraRel.MODID)
public class ZalraRel {
    public static final String MODID = "zalrarel";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    /**
     * The supplier runs only when the register fires on the mod bus, so GOLDEN_FISHING_ROD.get()
     * is usable only after registration.
     */
    public static final RegistryObject<Item> GOLDEN_FISHING_ROD = ITEMS.register(
            "golden_fishing_rod",
            // Durability 64.
            () -> new GoldenFishingRodItem(new Item.Properties().m_41503_(64))
    );

    /**
     * Recipe JSON files select this serializer by its id, golden_rod_shaped under the zalrarel
     * namespace, as their type.
     */
    public static final RegistryObject<RecipeSerializer<GoldenRodRecipe>> GOLDEN_ROD_RECIPE =
            RECIPE_SERIALIZERS.register("golden_rod_shaped", GoldenRodRecipe.Serializer::new);

    public ZalraRel(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        // Both registers must be attached here, during mod construction, or their entries are
        // never created.
        ITEMS.register(modBus);
        RECIPE_SERIALIZERS.register(modBus);
        modBus.addListener(this::addCreative);
        LOGGER.info("Quick Cast loaded: golden fishing rod ready");
    }

    /** Shelve the rod next to the vanilla fishing rod in the Tools & Utilities tab. */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Every tab fires this event, so the check keeps the rod to one tab.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            // PARENT_AND_SEARCH_TABS lists the rod in the tab and in creative search.
            event.getEntries().putAfter(new ItemStack(Items.f_42523_),
                    new ItemStack(GOLDEN_FISHING_ROD.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
