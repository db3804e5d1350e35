package kits;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The Hai kit: water breathing (EquipPlayer), regeneration in water and weakness out of it (PlayerMove).
 */
public class Hai
  implements Listener
{
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    KitInv.choose(e, "Hai", main.Hai);
  }
}
