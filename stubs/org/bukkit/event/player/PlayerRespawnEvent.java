// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
    private Location location;

    public PlayerRespawnEvent(Player player, Location location) {
        super(player);
        this.location = location;
    }

    public Location getRespawnLocation() { return location; }
    public void setRespawnLocation(Location location) { this.location = location; }
}
