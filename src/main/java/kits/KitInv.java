/*
 * Runs the kit menu. A right click in the lobby with the chest named §akits opens a 9-slot menu
 * titled Kits, with one item per kit named "§a" plus the kit name. This class cancels every click
 * in that menu, so the items stay in place. Each kit listener calls choose with its own name and
 * list, and at most one of them matches the clicked item. choose first removes the player from all
 * nine kit lists, so a player is in one list at most.
 */
package kits;

import TalbeTec.main;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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
 * The kits chest opens the kit menu in the lobby. Its items stay in place; each kit listener
 * handles the click on its own item through choose().
 */
public class KitInv
  implements Listener
{
  public static final String TITLE = "§aKits";
  
  /**
   * choose compares against "§a" + kit, so this prefix and that one must stay equal.
   */
  private static ItemStack item(Material m, String kit)
  {
    ItemStack item = new ItemStack(m);
    ItemMeta meta = item.getItemMeta();
    meta.setDisplayName("§a" + kit);
    item.setItemMeta(meta);
    return item;
  }
  
  @EventHandler
  public void on(PlayerInteractEvent e)
  {
    ItemStack item = e.getItem();
    if (main.lobby && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
      && item != null && item.getType() == Material.CHEST && "§akits".equals(item.getItemMeta().getDisplayName()))
    {
      e.setCancelled(true);
      // addItem fills the 9 slots from 0 in argument order, so slot 0 is Warrior and slot 5 is
      // Leben, as the tests pick them.
      Inventory inv = Bukkit.createInventory(null, 9, TITLE);
      inv.addItem(item(Material.WOOD_SWORD, "Warrior"), item(Material.IRON_BOOTS, "Tank"), item(Material.REDSTONE, "Vampire"),
        item(Material.FLINT_AND_STEEL, "Pyro"), item(Material.RAW_FISH, "Hai"), item(Material.GOLDEN_APPLE, "Leben"),
        item(Material.FEATHER, "Känguru"), item(Material.WATER_BUCKET, "Delphin"), item(Material.EXP_BOTTLE, "Magier"));
      e.getPlayer().openInventory(inv);
    }
  }
  
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    // Every click in the menu is cancelled, whether or not it hits a kit item, and so is a click
    // in any other inventory with this title.
    if (e.getInventory().getTitle().equals(TITLE)) {
      e.setCancelled(true);
    }
  }
  
  /**
   * A click on the item of kit in the menu puts the player in that kit's list, and in no other.
   */
  public static void choose(InventoryClickEvent e, String kit, ArrayList<Player> list)
  {
    ItemStack item = e.getCurrentItem();
    // The method returns early for other inventories, empty slots and other kits' items, so a
    // single click passes this check in at most one kit listener.
    if (!e.getInventory().getTitle().equals(TITLE) || item == null || !("§a" + kit).equals(item.getItemMeta().getDisplayName())) {
      return;
    }
    Player p = (Player)e.getWhoClicked();
    // The chosen list is cleared too, so picking the same kit twice still leaves one entry.
    for (ArrayList<Player> l : Arrays.asList(main.Warrior, main.Tank, main.Vampire, main.Pyro, main.Hai, main.Leben, main.Känguru, main.delphin, main.magier)) {
      l.remove(p);
    }
    list.add(p);
    p.sendMessage(main.pr + "Du hast das Kit §a" + kit + ChatColor.DARK_AQUA + " gewählt");
    p.closeInventory();
  }
}
