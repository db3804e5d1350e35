package Events;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerFood
  implements Listener
{
  @EventHandler
  public void on(FoodLevelChangeEvent e)
  {
    // Same override order as EntityDamage. schutz freezes hunger; otherwise game lets it change;
    // otherwise lobby or freeze freezes it.
    if (main.schutz) {
      e.setCancelled(true);
    }
    if (main.lobby) {
      e.setCancelled(true);
    }
    if (main.freeze) {
      e.setCancelled(true);
    }
    if (main.game) {
      e.setCancelled(false);
    } else if (main.schutz) {
      e.setCancelled(true);
    }
    if (main.schutz) {
      e.setCancelled(true);
    } else if (main.game) {
      e.setCancelled(false);
    }
  }
}
