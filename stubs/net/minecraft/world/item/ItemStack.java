// Game stand-in.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public final net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
    private final Item item;
    public int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    @Override public String toString() { return m_41619_() ? "empty" : net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item) + (tag.isEmpty() ? "" : " " + tag); }
    /**
     * Drops the tag, unlike the game's copy.
     */
    public ItemStack copy() { return new ItemStack(item, count); }
}
