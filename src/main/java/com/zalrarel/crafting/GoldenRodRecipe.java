package com.zalrarel.crafting;

import com.google.gson.JsonObject;
import com.zalrarel.ZalraRel;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Shaped recipe for the Golden Fishing Rod. Once {@link GoldenRodCraftData}
 * records the rod as crafted, assembling it on the server yields nothing.
 */
public class GoldenRodRecipe extends ShapedRecipe {

    /** Copies a parsed shaped recipe. */
    public GoldenRodRecipe(ShapedRecipe shape) {
        // Copies every field of the parsed shape. The result is read with the static
        // RegistryAccess.f_243945_ because no registry access reaches this constructor.
        super(shape.m_6423_(), shape.m_6076_(), shape.m_245232_(), shape.m_44220_(),
                shape.m_44221_(), shape.m_7527_(), shape.m_8043_(RegistryAccess.f_243945_),
                shape.m_271738_());
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registries) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // The saved data is consulted only when a server exists and m_18695_() holds; otherwise
        // the normal result is assembled. This method only reads the flag and never sets it.
        if (server != null && server.m_18695_() && GoldenRodCraftData.get(server).isCrafted()) {
            return ItemStack.f_41583_;  // already crafted: no result
        }
        return super.m_5874_(container, registries);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Returning this serializer keeps the recipe's own type, so synced copies come back as
        // GoldenRodRecipe rather than a plain shaped recipe.
        return ZalraRel.GOLDEN_ROD_RECIPE.get();
    }

    public static class Serializer implements RecipeSerializer<GoldenRodRecipe> {

        @Override
        public GoldenRodRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // JSON parsing and the network layout are delegated to the shaped serializer.
            return new GoldenRodRecipe(RecipeSerializer.f_44076_.m_6729_(id, json));
        }

        @Override
        public GoldenRodRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return new GoldenRodRecipe(RecipeSerializer.f_44076_.m_8005_(id, buf));
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, GoldenRodRecipe recipe) {
            // Writes exactly what m_8005_ reads back, so both ends of the sync stay in step.
            RecipeSerializer.f_44076_.m_6178_(buf, recipe);
        }
    }
}
