/*
 * Keeps two lists of placed blocks that can be moved. chest() picks a random tracked chest, turns
 * it to air with a teleport sound, drops it from the list and asks Generate for a new chest in the
 * world named "TalbeTec". enchantment() does the same for enchantment blocks through
 * Generate.enchant.
 */
package CountDown;

import Generator.Generate;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;

public class Teleport {
	
	/**
	 * Blocks chest() picks from. Each moved block is removed here, so the list only holds blocks
	 * still in the world.
	 */
	public static ArrayList<Block> chest = new ArrayList<Block>();
	public static ArrayList<Block> enchantment = new ArrayList<Block>();	
	
	/**
	 * Moves a random tracked chest: clears the block, drops it from the list and generates a new
	 * chest in the TalbeTec world.
	 */
	public static void chest() {
		
		if (chest.size() <= 0) {return;}
		
		Random rand = new Random();
		int random = rand.nextInt(chest.size());
		Block b = chest.get(random);
		b.setType(Material.AIR);
		b.getWorld().playSound(b.getLocation(), Sound.ENDERMAN_TELEPORT, 20f, 20f);
		// Removes by object, not by index, which takes out the first entry equal to b.
		chest.remove(b);
		Generate.chest(Bukkit.getWorld("TalbeTec"));
	}
	
	@SuppressWarnings("unused")
	private static void enchantment() {
		
		// nextInt needs a size above zero, so an empty list returns before drawing.
		if(enchantment.size() <= 0) {return;}
		
		Random rand = new Random();
		if(enchantment.isEmpty()) {return;}
		int random = rand.nextInt(enchantment.size());
		Block b = enchantment.get(random);
		b.setType(Material.AIR);
		b.getWorld().playSound(b.getLocation(), Sound.ENDERMAN_TELEPORT, 20f, 20f);
		Generate.enchant(Bukkit.getWorld("TalbeTec"));
	}
	
}
