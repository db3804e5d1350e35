/*
 * Decides from the phase flags in main whether damage to a player is cancelled; damage to other
 * entities is left alone.
 */
package Events;

import TalbeTec.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage
  implements Listener
{
  @EventHandler
  public void on(EntityDamageEvent e)
  {
    if (e.getEntity() instanceof Player)
    {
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
      // This runs last, so schutz always cancels, game otherwise allows, and lobby or freeze
      // cancel only when neither is set; game plus freeze gives allowed damage.
      if (main.schutz) {
        e.setCancelled(true);
      } else if (main.game) {
        e.setCancelled(false);
      }
    }
  }
}
