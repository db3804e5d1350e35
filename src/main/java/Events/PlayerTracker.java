/*
 * Handles a right click with the compass named Tracker. It scans main.alive for the nearest player
 * other than the clicker in the same world, points the clicker's compass at that player's current
 * location and reports the name and distance. When no such player exists, the clicker only gets a
 * message and the compass keeps its old target.
 */
package Events;

import TalbeTec.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The Tracker compass points at the nearest other living player in the same world.
 */
public class PlayerTracker
  implements Listener
{
  @EventHandler
  public void on(PlayerInteractEvent e)
  {
    Player p = e.getPlayer();
    ItemStack item = e.getItem();
    if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
      && item != null && item.getType() == Material.COMPASS && "§aTracker".equals(item.getItemMeta().getDisplayName()))
    {
      Player target = null;
      // target starts as null, so the first match is always taken; the comparison is a strict <,
      // so on equal distances the player earlier in alive wins.
      for (Player all : main.alive) {
        if (all != p && all.getWorld() == p.getWorld()
          && (target == null || all.getLocation().distance(p.getLocation()) < target.getLocation().distance(p.getLocation()))) {
          target = all;
        }
      }
      if (target == null)
      {
        p.sendMessage(main.pr + "Es gibt keinen Spieler, den du verfolgen kannst");
        return;
      }
      p.setCompassTarget(target.getLocation());
      // The int cast cuts the fraction off, so a distance of 10.9 is shown as 10 blocks.
      p.sendMessage(main.pr + "Der Tracker zeigt auf " + target.getDisplayName() + ChatColor.DARK_AQUA + " (" + (int)target.getLocation().distance(p.getLocation()) + " Blöcke)");
    }
  }
}
