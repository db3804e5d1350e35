/*
 * Handles a click on the Känguru item of the kit menu by passing the umlauted name that KitInv
 * writes on the item, and main's Känguru list, to KitInv.choose.
 */
package kits;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The Känguru kit.
 */
public class Kaenguru
  implements Listener
{
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    KitInv.choose(e, "Känguru", main.Känguru);
  }
}
