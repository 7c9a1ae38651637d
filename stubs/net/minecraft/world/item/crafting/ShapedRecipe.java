// Game stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    final ResourceLocation id;
    final String group, category;
    final int width, height;
    final List<String> ingredients;
    final ItemStack result;
    final boolean showNotification;
    public ShapedRecipe(ResourceLocation id, String group, String category, int width, int height, List<String> ingredients, ItemStack result, boolean showNotification) {
        this.id = id; this.group = group; this.category = category; this.width = width; this.height = height; this.ingredients = ingredients; this.result = result; this.showNotification = showNotification;
    }
    public ResourceLocation m_6423_() { return id; }
    public String m_6076_() { return group; }
    public String m_245232_() { return category; }
    public int m_44220_() { return width; }
    public int m_44221_() { return height; }
    public List<String> m_7527_() { return ingredients; }
    public ItemStack m_8043_(RegistryAccess registries) { return result; }
    public boolean m_271738_() { return showNotification; }
    public ItemStack m_5874_(net.minecraft.world.inventory.CraftingContainer container, RegistryAccess registries) { return result.copy(); }
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44076_; }
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            List<String> rows = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
            // Pattern characters map to their key's item id and spaces to empty strings; keys
            // given by tag, which the game accepts, fail here.
            List<String> ingredients = rows.stream().flatMap(r -> r.chars().mapToObj(c -> c == ' ' ? "" : json.getAsJsonObject("key").getAsJsonObject("" + (char) c).get("item").getAsString())).toList();
            // Group, category, count and notification are fixed at empty, misc, 1 and true,
            // whatever the JSON says.
            return new ShapedRecipe(id, "", "misc", rows.get(0).length(), rows.size(), ingredients, new ItemStack(Items.byId(json.getAsJsonObject("result").get("item").getAsString())), true);
        }
        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int width = Integer.parseInt(buf.readUtf()), height = Integer.parseInt(buf.readUtf());
            return new ShapedRecipe(id, buf.readUtf(), buf.readUtf(), width, height, Stream.generate(buf::readUtf).limit(width * height).toList(),
                    new ItemStack(Items.byId(buf.readUtf()), Integer.parseInt(buf.readUtf())), Boolean.parseBoolean(buf.readUtf()));
        }
        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
            // Sends each field as a string, where the game writes binary values and the whole
            // result stack.
            Stream.of(List.of(recipe.width, recipe.height, recipe.group, recipe.category), recipe.ingredients,
                    List.of(ForgeRegistries.ITEMS.getKey(recipe.result.m_41720_()), recipe.result.count, recipe.showNotification)).flatMap(List::stream).forEach(buf::writeUtf);
        }
    }
}
