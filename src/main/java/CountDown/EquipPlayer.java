/*
 * Hands out starting gear to every player in main.alive: first a compass named "§aTracker", then
 * the kit for each class list that contains the player. The class checks are independent ifs, so a
 * player in several lists receives every matching kit. Items go in through addItem, which places
 * them in free inventory slots.
 */
package CountDown;

import TalbeTec.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EquipPlayer {

	public static void start() {
		for (Player all : main.alive) {
			Inventory inv = all.getInventory();
			ItemStack tracker = new ItemStack(Material.COMPASS);
			ItemMeta tracker_m = tracker.getItemMeta();
			tracker_m.setDisplayName("§aTracker");
			tracker.setItemMeta(tracker_m);
			inv.addItem(tracker);

			/*
			 * 
			 * Ab hier kommem die Klassen Items
			 */
			if (main.Warrior.contains(all)) {
				// The leather armour is only added to the inventory, not worn; the player must
				// equip it.
				inv.addItem(new ItemStack(Material.WOOD_SWORD));
				inv.addItem(new ItemStack(Material.LEATHER_HELMET));
				inv.addItem(new ItemStack(Material.LEATHER_CHESTPLATE));
				inv.addItem(new ItemStack(Material.LEATHER_LEGGINGS));
				inv.addItem(new ItemStack(Material.LEATHER_BOOTS));
				// Resends the changed inventory to the client so the new items show at once.
				all.updateInventory();
			}
			if (main.Pyro.contains(all)) {
				inv.addItem(new ItemStack(Material.FLINT_AND_STEEL));
				// Duration is in ticks: 1000000 ticks is 50000 seconds, which covers any round.
				// Amplifier 0 is level I.
				all.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000000, 0));
				all.updateInventory();
			}
			if (main.Tank.contains(all)) {
				inv.addItem(new ItemStack(Material.IRON_SWORD));
				inv.addItem(new ItemStack(Material.IRON_BOOTS));
				all.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 10000000, 0));
				all.updateInventory();
			}
			if (main.Leben.contains(all)) {
				// Amplifier 1 is HEALTH_BOOST level II, which adds 4 health per level: 20 + 8 =
				// 28. The effect must be applied first, because setHealth above the current
				// maximum is rejected.
				all.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 10000000, 1));
				all.setHealth(28.0);
			}
			if (main.delphin.contains(all)) {
				all.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 10000000, 1));
			}
			if (main.Hai.contains(all)) {
				all.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 10000000,1));
			}
			if (main.magier.contains(all)) {
				// Adds one stack of five experience bottles.
				all.getInventory().addItem(new ItemStack(Material.EXP_BOTTLE, 5));
				all.getInventory().addItem(new ItemStack(Material.ENCHANTMENT_TABLE));
				all.updateInventory();
			}		
		}

	}

}
