// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import standin.Server;

public final class Bukkit {
    /** The stand-in server behind these calls, set when it starts. */
    public static Server server;

    public static World getWorld(String name) {
        return server.worlds.get(name);
    }

    public static Player[] getOnlinePlayers() {
        return server.players.values().toArray(new Player[0]);
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static void shutdown() {
        server.stopped = true;
        server.out.println("[server] stopped");
    }

    /**
     * The save flag is ignored here and the world is just removed from the map, while Bukkit saves
     * the world when the flag is true.
     */
    public static boolean unloadWorld(String name, boolean save) {
        return server.worlds.remove(name) != null;
    }

    public static int broadcastMessage(String message) {
        server.broadcast(message);
        return server.players.size();
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new Inventory(type.getDefaultSize(), type.getDefaultTitle());
    }

    /**
     * The owner is dropped in this stub, while Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
