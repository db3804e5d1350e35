/*
 * Handles a player's death and respawn. A kill pays the killer coins through the shared Coins
 * instance and fully heals Vampire kit killers. The victim leaves main.alive. If a round is
 * running, the respawn turns him into a hidden creative-mode spectator at a fixed point with a
 * teleporter pearl.
 */
package Events;

import TalbeTec.main;

import MySQL.Coins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDeath
  implements Listener
{
  /**
   * One Coins instance per listener, made once when the listener is created and reused for every
   * kill.
   */
  Coins c = new Coins(main.m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
  
  @EventHandler
  public void on(PlayerDeathEvent e)
  {
    Player p = e.getEntity();
    Player killer = p.getKiller();
    
    // deaths without a killing player (fall, lava, ...) give no reward
    if (killer != null)
    {
      // A kill adds 100 coins to the killer.
      this.c.addCoins(killer, 100);
      killer.sendMessage(main.pr + "Du bekommst 100 Coins für den kill an " + p.getDisplayName());
      // A killer in the Vampire list is set to 20.0 health, the full default of ten hearts.
      if (main.Vampire.contains(killer)) {
        killer.setHealth(20.0D);
      }
    }
    e.setDeathMessage(main.pr + "der Spieler §a" + p.getDisplayName() + ChatColor.DARK_AQUA + " ist gestroben");
    main.alive.remove(p);
  }
  
  @EventHandler
  public void on(PlayerRespawnEvent e)
  {
    Player p = e.getPlayer();
    if (main.game)
    {
      // The respawn point is fixed in the world named world, not read from location.yml.
      Location loc = new Location(Bukkit.getWorld("world"), -91.0D, 17.0D, -1015.0D);
      e.setRespawnLocation(loc);
      
      ItemStack tper = new ItemStack(Material.ENDER_PEARL);
      ItemMeta tper_meta = tper.getItemMeta();
      tper_meta.setDisplayName("§eTeleporter");
      tper.setItemMeta(tper_meta);
      p.getInventory().setItem(0, tper);
      p.updateInventory();
      
      p.setGameMode(GameMode.CREATIVE);
      
      // Amplifier 15 means Weakness level 16, and the duration of 1000000000 ticks outlasts any
      // round.
      p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1000000000, 15));
      // Only players online at this moment hide him; anyone joining later can still see him.
      for (Player all : Bukkit.getOnlinePlayers()) {
        all.hidePlayer(p);
      }
    }
    // This also runs outside a round, so a respawn always leaves the player out of main.alive.
    main.alive.remove(p);
  }
}
