// Game stand-in.
package net.minecraft.world.item;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }
    /**
     * Stores the instance itself, not the game's list tag.
     */
    public static ItemStack m_41161_(net.minecraft.world.item.enchantment.EnchantmentInstance stored) { ItemStack book = new ItemStack(Items.f_42690_); book.tag.put("StoredEnchantments", stored); return book; }
}
