package Chat;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat
  implements Listener
{
  @EventHandler
  public void on(AsyncPlayerChatEvent e)
  {
    // %1$s is the sender's display name, so rank colours and nicks show.
    e.setFormat("%1$s" + ChatColor.GRAY + ": " + ChatColor.WHITE + "%2$s");
  }
}
