/*
 * Cancels block breaking and placing when the lobby or freeze flag is set, or when the player is
 * not in main.alive.
 */
package Events;

import TalbeTec.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blocks
  implements Listener
{
  @EventHandler
  public void on(BlockBreakEvent e)
  {
    Player p = e.getPlayer();
    // The three checks only ever cancel, never uncancel, so any one of them is enough.
    if (main.lobby) {
      e.setCancelled(true);
    }
    if (!main.alive.contains(p)) {
      e.setCancelled(true);
    }
    if (main.freeze) {
      e.setCancelled(true);
    }
  }
  
  @EventHandler
  public void on(BlockPlaceEvent e)
  {
    Player p = e.getPlayer();
    if (main.lobby) {
      e.setCancelled(true);
    }
    if (!main.alive.contains(p)) {
      e.setCancelled(true);
    }
    if (main.freeze) {
      e.setCancelled(true);
    }
  }
}
