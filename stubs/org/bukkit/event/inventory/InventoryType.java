// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    ENDER_CHEST(27, "Ender Chest");

    private final int size;
    private final String title;

    InventoryType(int size, String title) {
        this.size = size;
        this.title = title;
    }

    public int getDefaultSize() { return size; }
    public String getDefaultTitle() { return title; }
}
