/*
 * Gatekeeps logins. Once lobby is off, everyone is refused. At 16 or more online players, only
 * holders of eg.kick get in, and they may push out a random alive player without that permission.
 */
package Events;

import TalbeTec.main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin
  implements Listener
{
  public static Random rnd1 = new Random();
  
  @EventHandler
  public void on(PlayerLoginEvent e)
  {
    // Once the game has begun, nobody gets in, and nobody is kicked for him.
    if (!main.lobby) {
      e.disallow(PlayerLoginEvent.Result.KICK_FULL, main.pr + "§cDas Spiel hat bereits begonnen");
      return;
    }
    // 16 matches the maximum that ServerPing reports.
    if (Bukkit.getOnlinePlayers().length >= 16) {
      if (e.getPlayer().hasPermission("eg.kick"))
      {
        // At most two random picks are made; if both hold eg.kick, nobody is kicked, and the login
        // is still not refused here.
        int pr1 = rnd1.nextInt(main.alive.size());
        Player p1 = main.alive.get(pr1);
        if (!p1.hasPermission("eg.kick")) {
          p1.kickPlayer("§cDu wirdest von einem §6Premium §cSpieler gekickt!");
        } else {
          int pr2 = rnd1.nextInt(main.alive.size());
          Player p2 = main.alive.get(pr2);
          if (!p2.hasPermission("eg.kick")) {
            p2.kickPlayer("§cDu wirdest von einem §6Premium §cSpieler gekickt!");
          }
        }
      }
      else
      {
        e.disallow(PlayerLoginEvent.Result.KICK_FULL, main.pr + "§cder Server ist voll!");
      }
    }
  }
}
