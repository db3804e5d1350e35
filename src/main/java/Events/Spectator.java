/*
 * Gives spectators a menu of living players. A right click with the ender pearl named Teleporter,
 * by a player not in main.alive, opens an 18-slot menu with one head per living player, named
 * after that player. Any click in an inventory with the same title is cancelled. If the clicked
 * head's name matches a player who is alive at that moment, the clicker's menu closes and they are
 * teleported to that player. Heads are matched by name only, so a player who died after the menu
 * opened is skipped.
 */
package Events;

import TalbeTec.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The spectators' Teleporter opens a menu of the living players; a click takes the spectator there.
 */
public class Spectator
  implements Listener
{
  /**
   * Both handlers recognise the menu by this title alone, so changing it here changes both.
   */
  public static final String TITLE = "§eTeleporter";
  
  @EventHandler
  public void on(PlayerInteractEvent e)
  {
    ItemStack item = e.getItem();
    if (!main.alive.contains(e.getPlayer()) && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
      && item != null && item.getType() == Material.ENDER_PEARL && TITLE.equals(item.getItemMeta().getDisplayName()))
    {
      // Cancelling stops the pearl from being thrown.
      e.setCancelled(true);
      // 18 slots hold the 16 players a round has at most.
      Inventory inv = Bukkit.createInventory(null, 18, TITLE);
      for (Player all : main.alive)
      {
        ItemStack head = new ItemStack(Material.SKULL_ITEM);
        ItemMeta meta = head.getItemMeta();
        meta.setDisplayName(all.getName());
        head.setItemMeta(meta);
        // addItem fills slots from 0 in the order of main.alive; with Alf and Cid alive, Alf is in
        // slot 0 and Cid in slot 1.
        inv.addItem(head);
      }
      e.getPlayer().openInventory(inv);
    }
  }
  
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    if (e.getInventory().getTitle().equals(TITLE))
    {
      // This is cancelled before the name check, so no head can be taken out of the menu, even one
      // that no longer matches a living player.
      e.setCancelled(true);
      ItemStack item = e.getCurrentItem();
      for (Player all : main.alive) {
        if (item != null && all.getName().equals(item.getItemMeta().getDisplayName()))
        {
          Player p = (Player)e.getWhoClicked();
          p.closeInventory();
          p.teleport(all.getLocation());
        }
      }
    }
  }
}
