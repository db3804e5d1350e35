// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];
    private int held;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public int getHeldItemSlot() { return held; }
    public ItemStack getItemInHand() { return getItem(held); }

    public void setArmorContents(ItemStack[] items) {
        armor = items == null ? new ItemStack[4] : items.clone();
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        held = slot;
    }
}
