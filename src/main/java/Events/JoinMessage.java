/*
 * Sets the join broadcast to the plugin prefix, the player's display name and a fixed text.
 */
package Events;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage
  implements Listener
{
  @EventHandler
  public void on(PlayerJoinEvent e)
  {
    e.setJoinMessage(main.pr + e.getPlayer().getDisplayName() + " §5hat das Spiel betreten´");
  }
}
