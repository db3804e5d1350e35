package Events;

import TalbeTec.main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerMove
  implements Listener
{
  /**
   * The raw-fish task of each delphin player who stands in water, by player.
   */
  public static HashMap<Player, Integer> fish = new HashMap<Player, Integer>();
  
  @EventHandler
  public void on(PlayerMoveEvent e)
  {
    // Freeze blocks only X/Z movement. Vertical motion and looking around still pass. The
    // coordinates are compared as exact doubles.
    if (main.freeze && (e.getTo().getX() != e.getFrom().getX() || e.getTo().getZ() != e.getFrom().getZ()))
    {
      e.setTo(e.getFrom());
      return;
    }
    if (main.game || main.schutz)
    {
      // The type of the block at the moving player's feet decides which branch runs, for him alone.
      Material m = e.getPlayer().getLocation().getBlock().getType();
      if (m == Material.STATIONARY_WATER || m == Material.WATER)
      {
        // A delphin player who enters water gets a repeating task, until he leaves it. It first
        // runs after 100 ticks (5 × 20) and repeats every 100 ticks.
        for (final Player all : main.delphin) {
          if (all == e.getPlayer() && !fish.containsKey(all)) fish.put(all, Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable()
          {
            public void run()
            {
              all.getInventory().addItem(new ItemStack(Material.RAW_FISH));
            }
          }, 
            5 * 20L, 
            5 * 20L));
        }
        // A moving Hai player in water has weakness swapped for regeneration; out of water, the
        // reverse. 100000 ticks is about 83 minutes.
        for (Player all : main.Hai) {
          if (all == e.getPlayer())
          {
            all.removePotionEffect(PotionEffectType.WEAKNESS);
            all.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 0));
          }
        }
      }
      else
      {
        if (fish.containsKey(e.getPlayer())) {
          Bukkit.getScheduler().cancelTask(fish.remove(e.getPlayer()));
        }
        for (Player all : main.Hai) {
          if (all == e.getPlayer())
          {
            all.removePotionEffect(PotionEffectType.REGENERATION);
            all.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100000, 0));
          }
        }
      }
    }
  }
}
