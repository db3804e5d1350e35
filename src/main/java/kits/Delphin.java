package kits;

import TalbeTec.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The Delphin kit: water breathing (EquipPlayer), raw fish in water (PlayerMove).
 */
public class Delphin
  implements Listener
{
  @EventHandler
  public void on(InventoryClickEvent e)
  {
    KitInv.choose(e, "Delphin", main.delphin);
  }
}
