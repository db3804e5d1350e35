package Events;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDrop
  implements Listener
{
  @EventHandler
  public void on(PlayerDropItemEvent e)
  {
    // Either condition is enough: lobby is set, or the player is not in alive.
    if (main.lobby || !main.alive.contains(e.getPlayer())) {
      e.setCancelled(true);
    }
  }
}
