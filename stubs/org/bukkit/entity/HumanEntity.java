// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import standin.Server;

public abstract class HumanEntity extends Entity {
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView open;
    private GameMode gameMode = GameMode.SURVIVAL;

    protected HumanEntity(Location location) {
        super(location);
    }

    public abstract String getName();

    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItemInHand(); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; }
    /**
     * Gives null when nothing is open, unlike Bukkit, which then returns the player's own
     * inventory view.
     */
    public InventoryView getOpenInventory() { return open; }

    public InventoryView openInventory(Inventory inventory) {
        open = new InventoryView(inventory, this);
        Server.print("[open " + getName() + "] " + inventory.getTitle() + ": " + Server.slots(inventory));
        return open;
    }

    public void closeInventory() {
        open = null;
        Server.print("[close " + getName() + "]");
    }
}
