package kits;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The Magier kit: experience bottles and an enchantment table (EquipPlayer).
 */
public class Magier
  implements Listener
{
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    KitInv.choose(e, "Magier", main.magier);
  }
}
