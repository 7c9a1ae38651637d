// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;

public interface ForgeRegistries {
    Registry<Item> ITEMS = new Registry<>();
    Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>();
    Registry<Enchantment> ENCHANTMENTS = new Registry<>();
    /**
     * Plain mutable maps that are never frozen, unlike Forge's registries.
     */
    class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
        public Collection<T> getValues() { return values(); }
        public ResourceLocation getKey(T value) { return keySet().stream().filter(k -> get(k) == value).findFirst().orElse(null); }
    }
}
