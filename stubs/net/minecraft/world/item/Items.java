// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub registers five items; the game registers every vanilla item.
 */
public class Items {
    public static final Item f_42523_ = register("fishing_rod", new FishingRodItem(new Item.Properties().m_41503_(64)));
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties()));
    static { for (String name : "magma_cream blaze_rod obsidian".split(" ")) register(name, new Item(new Item.Properties())); }
    private static Item register(String name, Item item) { ForgeRegistries.ITEMS.put(new ResourceLocation("minecraft", name), item); return item; }
    public static Item byId(String id) { return ForgeRegistries.ITEMS.get(ResourceLocation.parse(id)); }
}
