/*
 * Fills ender chests with random loot the first time any player right-clicks one, and keeps that
 * inventory so later clicks on the same block reopen it. setupItems builds a static loot pool in
 * which a stack's chance to be drawn grows with how many times it was added. onClick draws from
 * that pool and stores each new inventory in a map keyed by block location. setupItems must run
 * before the first click, because the pool's size is the bound for nextInt, which throws on zero.
 */
package Chest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ChestManager implements Listener{

	
	/**
	 * One inventory per clicked ender chest location, held only in this listener instance's
	 * memory; every player who clicks the same block sees and changes the same contents.
	 */
	HashMap<Location,Inventory> egchest = new HashMap<Location,Inventory>();
	/**
	 * Static and only ever appended to, so it is shared by every instance; a draw picks one entry
	 * uniformly, which makes a stack added many times proportionally likelier.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	
	/**
	 * Each loop of the form i <= k runs k + 1 times, so one call adds 338 entries: 8 single stacks
	 * plus 21, 36, 30, 24, 21, 56, 36, 40 and 66 from the loops in order. Calling it again appends
	 * a second full set rather than replacing the first.
	 */
	public static void setupItems(){
		items.add(new ItemStack(Material.GOLDEN_APPLE,2));
		items.add(new ItemStack(Material.DIAMOND,4));
		items.add(new ItemStack(Material.IRON_INGOT,5));
		items.add(new ItemStack(Material.GOLD_INGOT,7));
		items.add(new ItemStack(Material.TNT,5));
		items.add(new ItemStack(Material.EXP_BOTTLE,8));
		items.add(new ItemStack(Material.COOKED_BEEF,5));
		items.add(new ItemStack(Material.ENDER_PEARL,7));
		for(int i = 0;i <= 2;i++){
			items.add(new ItemStack(Material.DIAMOND,3));
			items.add(new ItemStack(Material.IRON_INGOT,5));
			items.add(new ItemStack(Material.GOLD_INGOT,7));
			items.add(new ItemStack(Material.TNT,3));
			items.add(new ItemStack(Material.EXP_BOTTLE,8));
			items.add(new ItemStack(Material.COOKED_BEEF,3));
			items.add(new ItemStack(Material.ENDER_PEARL,5));
		}
		for(int i = 0;i <= 3;i++){
			items.add(new ItemStack(Material.DIAMOND,1));
			items.add(new ItemStack(Material.IRON_INGOT,3));
			items.add(new ItemStack(Material.GOLD_INGOT,5));
			items.add(new ItemStack(Material.TNT,1));
			items.add(new ItemStack(Material.EXP_BOTTLE,6));
			items.add(new ItemStack(Material.COOKED_BEEF,1));
			items.add(new ItemStack(Material.ENDER_PEARL,3));
			items.add(new ItemStack(Material.IRON_INGOT,2));
			items.add(new ItemStack(Material.GOLD_INGOT,3));
		}
		for(int i = 0;i <= 4;i++){
			items.add(new ItemStack(Material.APPLE,10));
			items.add(new ItemStack(Material.IRON_AXE,1));
			items.add(new ItemStack(Material.DIAMOND_AXE,1));
			items.add(new ItemStack(Material.IRON_INGOT,2));
			items.add(new ItemStack(Material.GOLD_INGOT,3));
			items.add(new ItemStack(Material.DIAMOND,1));
		}
		for(int i = 0;i <= 5;i++){
			items.add(new ItemStack(Material.LAVA_BUCKET,1));
			items.add(new ItemStack(Material.WATER_BUCKET,1));
			items.add(new ItemStack(Material.BUCKET,1));
			items.add(new ItemStack(Material.EXP_BOTTLE,2));
		}
		for(int i = 0;i <= 6;i++){
			items.add(new ItemStack(Material.ARROW,8));
			items.add(new ItemStack(Material.BOW,1));
			items.add(new ItemStack(Material.IRON_HELMET));
		}
		for(int i = 0;i <= 7;i++){
			items.add(new ItemStack(Material.MUSHROOM_SOUP,2));
			items.add(new ItemStack(Material.EXP_BOTTLE,1));
			items.add(new ItemStack(Material.CHAINMAIL_LEGGINGS,1));
			items.add(new ItemStack(Material.CHAINMAIL_BOOTS,1));
			items.add(new ItemStack(Material.CHAINMAIL_HELMET,1));
			items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE,1));
			items.add(new ItemStack(Material.IRON_INGOT,2));
		}
		for(int i = 0;i <= 8;i++){
			items.add(new ItemStack(Material.LEATHER_LEGGINGS,1));
			items.add(new ItemStack(Material.STICK,2));
			items.add(new ItemStack(Material.COOKIE,3));
			items.add(new ItemStack(Material.GOLD_INGOT,3));
		}
		for(int i = 0;i <= 9;i++){
			items.add(new ItemStack(Material.FISHING_ROD,1));
			items.add(new ItemStack(Material.COOKED_BEEF,1));
			items.add(new ItemStack(Material.BOAT,1));
			items.add(new ItemStack(Material.STONE_PICKAXE,1));
		}
		// Each stack in this loop is added 11 times, the highest repeat count of any loop.
		for(int i = 0;i <= 10;i++){
			items.add(new ItemStack(Material.LEATHER,1));
			items.add(new ItemStack(Material.GOLD_INGOT,1));
			items.add(new ItemStack(Material.IRON_INGOT,1));
			items.add(new ItemStack(Material.PORK,2));
			items.add(new ItemStack(Material.WOOD_PICKAXE,1));
			items.add(new ItemStack(Material.WHEAT,7));
		}
	}
	
	
	
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// The action is tested first because getClickedBlock is only certain to be non-null for
		// block clicks, and && skips the type check otherwise.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.ENDER_CHEST){
			if(!egchest.containsKey(e.getClickedBlock().getLocation())){
		
				Random ran = new Random();
				// n is 0 to 7. With n = 2 the loop check sees 2, 1 and 0 before stopping at -1, so
				// three draws happen.
				int n = ran.nextInt(8);
				Inventory inv = Bukkit.createInventory(null, InventoryType.ENDER_CHEST);
				// fill n + 1 random slots with random loot
				while(n != -1){
					n--;
					
					Random ran2 = new Random();
					Random rnd3 = new Random();
					// Slots are drawn independently from the 27 ender chest slots, so two draws
					// can hit the same slot and the later item overwrites the earlier one, leaving
					// fewer filled slots than draws.
					int n3 = rnd3.nextInt(27);
					int n2 = ran2.nextInt(items.size());
					inv.setItem(n3, items.get(n2));
				
				}
				egchest.put(e.getClickedBlock().getLocation(), inv);

				// Cancelling the interaction keeps the block's normal ender chest behaviour from
				// running, so only this generated inventory opens.
				e.setCancelled(true);
				p.openInventory(inv);
		}else{
			// Reached only when the location is already in the map, so the stored inventory
			// reopens with its current contents, including anything taken or added earlier.
			p.openInventory(egchest.get(e.getClickedBlock().getLocation()));
			e.setCancelled(true);
		}
	}
}
}
