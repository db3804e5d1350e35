// Stand-in for the TagAPI server plug-in (not served here): asks the listeners for the name tag that
// each other online player sees above a player, and shows it.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import standin.Server;

public class TagAPI {
    public static void refreshPlayer(Player player) {
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            if (viewer == player) continue;
            AsyncPlayerReceiveNameTagEvent e = new AsyncPlayerReceiveNameTagEvent(viewer, player, player.getName());
            Bukkit.getPluginManager().callEvent(e);
            Server.print("[tag " + viewer.getName() + "] " + player.getName() + " shows as " + e.getTag());
        }
    }
}
