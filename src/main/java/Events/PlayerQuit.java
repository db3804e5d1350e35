/*
 * Broadcasts a leave message with the coloured display name and takes the player out of
 * main.alive; removing a player who is not in it does nothing.
 */
package Events;

import TalbeTec.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit
  implements Listener
{
  @EventHandler
  public void on(PlayerQuitEvent e)
  {
    Player p = e.getPlayer();
    e.setQuitMessage(main.pr + "Der Spieler " + p.getDisplayName() + ChatColor.DARK_AQUA + " hat das Spiel verlassen");
    
    main.alive.remove(p);
  }
}
