package kits;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The Leben kit: health boost to 28 (EquipPlayer).
 */
public class Leben
  implements Listener
{
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    KitInv.choose(e, "Leben", main.Leben);
  }
}
