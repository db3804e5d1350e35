/*
 * Prepares each joining player for the lobby. It colours his name by rank, resets his health,
 * food, inventory, effects and XP, and puts him in main.alive. It then teleports him to the stored
 * lobby point and makes sure coin and kit records exist through Coins and Kits. His coin balance
 * is shown as his XP level, and slot 0 gets the kit-selection chest.
 */
package Events;

import TalbeTec.main;

import MySQL.Coins;
import MySQL.Kits;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoin
  implements Listener
{
  @EventHandler
  public void on(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    // One hundred blank lines push earlier chat out of view.
    for (int i = 0; i < 100; i++)
    {
      p.sendMessage(" ");
    }
    // The first matching rank wins, in the order op, eg.vip, eg.yt, eg.spieler; a player with none
    // keeps his name and the default join message.
    if (p.isOp())
    {
      p.setDisplayName(ChatColor.DARK_RED + p.getName());
      p.setPlayerListName(ChatColor.DARK_RED + p.getName());
      e.setJoinMessage(main.pr + ChatColor.DARK_RED + p.getName() + ChatColor.DARK_AQUA + " hat das Spiel betreten");
    }
    else if (p.hasPermission("eg.vip"))
    {
      p.setDisplayName(ChatColor.GOLD + p.getName());
      p.setPlayerListName(ChatColor.GOLD + p.getName());
      e.setJoinMessage(main.pr + ChatColor.GOLD + p.getName() + ChatColor.DARK_AQUA + " hat das Spiel betreten");
    }
    else if (p.hasPermission("eg.yt"))
    {
      p.setDisplayName(ChatColor.DARK_PURPLE + p.getName());
      p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
      e.setJoinMessage(main.pr + ChatColor.DARK_PURPLE + p.getName() + ChatColor.DARK_AQUA + " hat das Spiel betreten");
    }
    else if (p.hasPermission("eg.spieler"))
    {
      p.setDisplayName(ChatColor.GREEN + p.getName());
      p.setPlayerListName(ChatColor.GREEN + p.getName());
      e.setJoinMessage(main.pr + ChatColor.GREEN + p.getName() + ChatColor.DARK_AQUA + " hat das Spiel betreten");
    }
    p.setHealth(20.0D);
    p.setFoodLevel(20);
    p.getInventory().clear();
    p.removePotionEffect(PotionEffectType.WEAKNESS);
    p.setGameMode(GameMode.SURVIVAL);
    p.getInventory().setArmorContents(null);
    p.setLevel(0);
    p.setExp(0.0F);
    
    // Every joining player counts as alive; PlayerLogin admits joins only while lobby is set.
    main.alive.add(p);
    
    // Reads the lobby point that setlobby stored through main.onsetLocation.
    main.onTeleport2Location(p, "lobby");
    
    Coins c = new Coins(main.m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
    Kits k = new Kits(main.m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
    
    // The account is created before the balance is read, so a first-time player also gets a level.
    c.createAccount(p);
    // This replaces the level 0 set above; 250 coins shows as level 250.
    p.setLevel(c.getCoins(p));
    
    k.setkits(p);
    k.newkitDelphin(p);
    k.newkitmagier(p);
    
    ItemStack kits = new ItemStack(Material.CHEST);
    ItemMeta kits_m = kits.getItemMeta();
    kits_m.setDisplayName("§akits");
    kits.setItemMeta(kits_m);
    // Slot 0 is empty here because the inventory was cleared above.
    p.getInventory().setItem(0, kits);
    p.updateInventory();
    
    p.removePotionEffect(PotionEffectType.WEAKNESS);
    p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
    p.removePotionEffect(PotionEffectType.REGENERATION);
    p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
    p.removePotionEffect(PotionEffectType.WATER_BREATHING);
  }
}
