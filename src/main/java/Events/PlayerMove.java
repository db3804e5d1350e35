package Events;

import TalbeTec.main;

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
  @EventHandler
  public void on(PlayerMoveEvent e)
  {
    // Freeze blocks only X/Z movement. Vertical motion and looking around still pass. The
    // coordinates are compared as exact doubles.
    if ((main.freeze) && ((e.getTo().getX() != e.getFrom().getX()) || (e.getTo().getZ() != e.getFrom().getZ())))
    {
      e.setTo(e.getFrom());
      return;
    }
    if ((main.game) || (main.schutz))
    {
      // The type of the block at the moving player's feet decides which branch runs.
      Material m = e.getPlayer().getLocation().getBlock().getType();
      if ((m == Material.STATIONARY_WATER) || (m == Material.WATER))
      {
        // Every move in water schedules a new repeating task per delphin player. It first runs
        // after 100 ticks (5 × 20) and repeats every 100 ticks.
        for (final Player all : main.delphin) {
          Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable()
          {
            public void run()
            {
              all.getInventory().addItem(new ItemStack[] { new ItemStack(Material.RAW_FISH) });
            }
          }, 
            5 * 20L, 
            5 * 20L);
        }
        // Every player in Hai gets the same swap, based on the moving player's block. In water,
        // weakness becomes regeneration; out of water, the reverse. 100000 ticks is about 83
        // minutes.
        for (Player all : main.Hai) {
          if (main.Hai.contains(all))
          {
            all.removePotionEffect(PotionEffectType.WEAKNESS);
            all.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 0));
          }
        }
      }
      else
      {
        for (Player all : main.Hai) {
          if (main.Hai.contains(all))
          {
            all.removePotionEffect(PotionEffectType.REGENERATION);
            all.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100000, 0));
          }
        }
      }
    }
  }
}
