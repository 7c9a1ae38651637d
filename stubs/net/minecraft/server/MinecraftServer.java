// Game stand-in.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Thread thread = Thread.currentThread();
    private final ServerLevel overworld;
    public MinecraftServer(Map<String, net.minecraft.nbt.CompoundTag> world) { overworld = new ServerLevel(this, world); ServerLifecycleHooks.currentServer = this; }
    public ServerLevel m_129783_() { return overworld; }
    public boolean m_18695_() { return Thread.currentThread() == thread; }
    public MinecraftServer m_278653_() { return this; }
    /**
     * Reads the JSON from the classpath on each call, not from loaded data; a missing file gives a
     * table that rolls nothing.
     */
    public LootTable m_278676_(ResourceLocation id) { return new LootTable(data("loot_tables", id)); }
    public static JsonObject data(String folder, ResourceLocation id) {
        InputStream in = MinecraftServer.class.getResourceAsStream("/data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
    public static ShapedRecipe recipe(ResourceLocation id) {
        JsonObject json = data("recipes", id);
        return (ShapedRecipe) ForgeRegistries.RECIPE_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).m_6729_(id, json);
    }
    @SuppressWarnings("unchecked")
    public static ShapedRecipe sendToClient(ShapedRecipe recipe) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        RecipeSerializer<ShapedRecipe> serializer = (RecipeSerializer<ShapedRecipe>) recipe.m_7707_();
        serializer.m_6178_(buf, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }
    public record LootTable(JsonObject json) {
        /**
         * Only weighted item entries are rolled; conditions, functions, bonus rolls and luck,
         * which the game's tables apply, are ignored.
         */
        public List<ItemStack> m_287195_(LootParams params) {
            List<ItemStack> rolled = new ArrayList<>();
            if (json != null) for (JsonElement pool : json.getAsJsonArray("pools")) for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
                List<JsonObject> entries = pool.getAsJsonObject().getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).toList();
                int pick = params.level().m_213780_().m_188503_(entries.stream().mapToInt(e -> e.get("weight").getAsInt()).sum());
                for (JsonObject e : entries) if ((pick -= e.get("weight").getAsInt()) < 0) { rolled.add(new ItemStack(Items.byId(e.get("name").getAsString()))); break; }
            }
            return rolled;
        }
    }
}
