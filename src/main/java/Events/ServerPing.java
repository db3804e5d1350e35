/*
 * Fills the server-list entry with a maximum of 16 players and an MOTD that shows the current
 * phase.
 */
package Events;

import CountDown.lobbycd;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPing
  implements Listener
{
  @EventHandler
  public void on(ServerListPingEvent e)
  {
    e.setMaxPlayers(16);
    if (main.lobby) {
      // Appends lobbycd.cd to the lobby text.
      e.setMotd("§aLobby - " + lobbycd.cd);
    }
    if (main.game) {
      e.setMotd("§4InGame");
    }
    // Checked last, so freeze wins the MOTD if several flags are set.
    if (main.freeze) {
      e.setMotd("§4InGame");
    }
  }
}
