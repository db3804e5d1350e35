// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/** Slots hold copies of the stacks put in, as on a server. */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void clear() { Arrays.fill(items, null); }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }

    /** Fills similar stacks up to 64 first, then empty slots; returns what did not fit by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < add.length; n++) {
            ItemStack rest = add[n].clone();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < items.length && rest.getAmount() > 0; i++) {
                    if (pass == 1 && items[i] == null) {
                        items[i] = rest.clone();
                        items[i].setAmount(0);
                    }
                    if (items[i] != null && items[i].isSimilar(rest)) {
                        int moved = Math.min(64 - items[i].getAmount(), rest.getAmount());
                        items[i].setAmount(items[i].getAmount() + moved);
                        rest.setAmount(rest.getAmount() - moved);
                    }
                }
            }
            if (rest.getAmount() > 0) left.put(n, rest);
        }
        return left;
    }
}
