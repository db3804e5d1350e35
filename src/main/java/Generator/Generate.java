/*
 * Creates and decorates a game world on a Bukkit server. world(String) deletes any folder with the
 * given name and generates a new overworld under that name. The chest and enchant helpers then
 * place ender chests and enchanting tables, either at a given location or on a random surface
 * column near the origin, and record each placed block in the shared Teleport.chest and
 * Teleport.enchantment collections. setSpawnArea builds a fixed platform of bedrock, obsidian,
 * glass, nether brick, glowstone and ender chests around the origin at height 135, and
 * removeSpawnArea sets those same coordinates back to air. Bukkit block changes belong on the main
 * server thread, so these static methods should be called from there.
 */
package Generator;

import CountDown.Teleport;

import java.io.File;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;

/**
 * Holds only static helpers and keeps no state of its own; the only shared state it writes is the
 * two collections on Teleport.
 */
public class Generate {

	/**
	 * Returns a newly generated world named w after discarding any world folder of that name. The
	 * name is also the folder path, resolved against the JVM working directory, so the world name
	 * and folder name always match.
	 */
	public static World world(String w) {
		// Only the existence of a path named w is checked, so a plain file with that name is
		// removed too.
		if (new File(w).exists()) {
			File f = new File(w);
			// Passing false for save keeps the server from writing the old world's chunks back
			// while its folder is being removed. Unloading comes before the delete so the server
			// no longer holds the world when its files are removed.
			Bukkit.unloadWorld(w, false);
			deleteFolder(f);
		}

		// With the folder gone, createWorld has nothing to load and generates new terrain in the
		// normal overworld environment.
		WorldCreator c = new WorldCreator(w);
		c.environment(World.Environment.NORMAL);
		c.createWorld();

		// The world is looked up again by name in the server's registry instead of keeping the
		// value createWorld returned.
		return Bukkit.getWorld(w);
	}

	/**
	 * Turns the block at loc into an ender chest, replacing whatever was there, and adds that
	 * block to Teleport.chest so that other code can find chests placed through this method.
	 */
	public static void chest(Location loc) {
		loc.getWorld().getBlockAt(loc).setType(Material.ENDER_CHEST);
		Teleport.chest.add(loc.getBlock());
	}

	/**
	 * Places one ender chest on a random column of w near the origin and hands off to
	 * chest(Location), which also registers the block.
	 */
	public static void chest(World w) {
		Random rand = new Random();
		// nextInt(800) yields 0 to 799, so subtracting 400 gives -400 to 399 on each axis; for
		// example, a draw of 650 becomes x = 250 and a draw of 0 becomes -400. A new Random is
		// created on every call.
		int x = rand.nextInt(800) - 400;
		int z = rand.nextInt(800) - 400;

		// The chest is placed at the height reported for this column with no offset, whereas
		// enchant(World) adds one to the same reported height.
		int y = w.getHighestBlockYAt(x, z);

		chest(new Location(w, x, y, z));
	}

	/**
	 * Turns the block at loc into an enchanting table, replacing whatever was there, and adds that
	 * block to Teleport.enchantment, which is kept separate from the chest collection.
	 */
	public static void enchant(Location loc) {
		loc.getBlock().setType(Material.ENCHANTMENT_TABLE);
		Teleport.enchantment.add(loc.getBlock());
	}

	/**
	 * Places one enchanting table on a random column of w and delegates to enchant(Location) for
	 * placement and registration.
	 */
	public static void enchant(World w) {
		Random rand = new Random();
		// Same range as for chests: -400 to 399 on both x and z, centred on the origin; for
		// example, a draw of 399 gives z = -1.
		int x = rand.nextInt(800) - 400;
		int z = rand.nextInt(800) - 400;

		// One block above the reported surface height; if the reported height is 70, the table
		// goes at y = 71.
		int y = w.getHighestBlockYAt(x, z) + 1;

		enchant(new Location(w, x, y, z));
	}

	/**
	 * Deletes f and everything beneath it depth first, because File.delete only removes a
	 * directory once it is empty. The boolean results of delete are ignored, so if a child cannot
	 * be removed, its parent directories stay as well and no error is reported.
	 */
	public static void deleteFolder(File f) {
		File[] files = f.listFiles();
		// listFiles returns null when f is not a directory or cannot be read, and then only f
		// itself is deleted.
		if (files != null)
			for (File file : files) {
				if (file.isDirectory()) {
					// Recursion goes one level deeper for each nested folder, so its depth equals
					// the nesting of the tree.
					deleteFolder(file);
				} else {
					file.delete();
				}
			}
		// Runs after the children are gone; it also covers a plain file passed in directly.
		f.delete();
	}

	/**
	 * Builds the spawn platform with ender chests at height 135 around the
	 * world origin.
	 * 
	 * @param w
	 *            - The world you want to have the spawn area in.
	 */
	public static void setSpawnArea(World w) {
		// The platform height is a literal here and is repeated in removeSpawnArea; both values
		// must stay equal, or the removal clears a different layer from the one that was built.
		int y = 135;
		// Center Ender Chests
		w.getBlockAt(0, y, 1).setType(Material.ENDER_CHEST);
		w.getBlockAt(-1, y, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(-1, y, 1).setType(Material.ENDER_CHEST);
		w.getBlockAt(-1, y, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y, 1).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y, 2).setType(Material.ENDER_CHEST);
		w.getBlockAt(2, y, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(-2, y, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y, -2).setType(Material.ENDER_CHEST);

		// Centre column: bedrock at y and y+1 with end stone on top at y+2.
		w.getBlockAt(0, y, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y + 1, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y + 2, 0).setType(Material.ENDER_STONE);
		// A plus of bedrock one block out on each axis, two layers high together with the lines
		// below, surrounds the centre column.
		w.getBlockAt(1, y, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y, 1).setType(Material.BEDROCK);
		w.getBlockAt(-1, y, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y, -1).setType(Material.BEDROCK);

		w.getBlockAt(1, y + 1, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y + 1, 1).setType(Material.BEDROCK);
		w.getBlockAt(-1, y + 1, 0).setType(Material.BEDROCK);
		w.getBlockAt(0, y + 1, -1).setType(Material.BEDROCK);

		// Obsidian fills the diagonals one and two blocks out, that is, the corners of the 3x3 and
		// 5x5 squares around the centre.
		w.getBlockAt(1, y, 1).setType(Material.OBSIDIAN);
		w.getBlockAt(-1, y, 1).setType(Material.OBSIDIAN);
		w.getBlockAt(-1, y, -1).setType(Material.OBSIDIAN);
		w.getBlockAt(1, y, -1).setType(Material.OBSIDIAN);

		w.getBlockAt(2, y, 2).setType(Material.OBSIDIAN);
		w.getBlockAt(-2, y, 2).setType(Material.OBSIDIAN);
		w.getBlockAt(-2, y, -2).setType(Material.OBSIDIAN);
		w.getBlockAt(2, y, -2).setType(Material.OBSIDIAN);

		// Glass fills the sides of the 5x5 square, where x or z equals plus or minus 2, leaving
		// the obsidian corners; three blocks per side, twelve in all.
		w.getBlockAt(0, y, -2).setType(Material.GLASS);
		w.getBlockAt(-1, y, -2).setType(Material.GLASS);
		w.getBlockAt(1, y, -2).setType(Material.GLASS);
		w.getBlockAt(0, y, 2).setType(Material.GLASS);
		w.getBlockAt(-1, y, 2).setType(Material.GLASS);
		w.getBlockAt(1, y, 2).setType(Material.GLASS);
		w.getBlockAt(-2, y, -1).setType(Material.GLASS);
		w.getBlockAt(-2, y, 0).setType(Material.GLASS);
		w.getBlockAt(-2, y, 1).setType(Material.GLASS);
		w.getBlockAt(2, y, -1).setType(Material.GLASS);
		w.getBlockAt(2, y, 0).setType(Material.GLASS);
		w.getBlockAt(2, y, 1).setType(Material.GLASS);

		// Nether brick forms the ring three blocks out, five blocks per side from -2 to 2, so its
		// corners at (±3,±3) stay free for glowstone.
		w.getBlockAt(3, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-2, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-2, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, 3).setType(Material.NETHER_BRICK);

		// Glowstone marks the corners (±3,±3) and (±4,±4), the four axis points six blocks out,
		// and the eight points at (±2,±5) and (±5,±2), lighting the edge of the platform.
		w.getBlockAt(-3, y, -3).setType(Material.GLOWSTONE);
		w.getBlockAt(3, y, 3).setType(Material.GLOWSTONE);
		w.getBlockAt(3, y, -3).setType(Material.GLOWSTONE);
		w.getBlockAt(-3, y, 3).setType(Material.GLOWSTONE);

		w.getBlockAt(-4, y, -4).setType(Material.GLOWSTONE);
		w.getBlockAt(4, y, 4).setType(Material.GLOWSTONE);
		w.getBlockAt(4, y, -4).setType(Material.GLOWSTONE);
		w.getBlockAt(-4, y, 4).setType(Material.GLOWSTONE);

		w.getBlockAt(0, y, -6).setType(Material.GLOWSTONE);
		w.getBlockAt(0, y, 6).setType(Material.GLOWSTONE);
		w.getBlockAt(-6, y, 0).setType(Material.GLOWSTONE);
		w.getBlockAt(6, y, 0).setType(Material.GLOWSTONE);

		w.getBlockAt(2, y, -5).setType(Material.GLOWSTONE);
		w.getBlockAt(-2, y, -5).setType(Material.GLOWSTONE);
		w.getBlockAt(5, y, -2).setType(Material.GLOWSTONE);
		w.getBlockAt(-5, y, 2).setType(Material.GLOWSTONE);
		w.getBlockAt(-5, y, -2).setType(Material.GLOWSTONE);
		w.getBlockAt(5, y, 2).setType(Material.GLOWSTONE);
		w.getBlockAt(-2, y, 5).setType(Material.GLOWSTONE);
		w.getBlockAt(2, y, 5).setType(Material.GLOWSTONE);

		w.getBlockAt(2, y, -5).setType(Material.GLOWSTONE);
		w.getBlockAt(-2, y, -5).setType(Material.GLOWSTONE);
		w.getBlockAt(5, y, -2).setType(Material.GLOWSTONE);
		w.getBlockAt(-5, y, 2).setType(Material.GLOWSTONE);

		w.getBlockAt(-2, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-2, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, 2).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 2).setType(Material.NETHER_BRICK);

		// Outer nether brick ring four blocks out, seven blocks per side from -3 to 3; its corners
		// at (±4,±4) are the glowstone set above.
		w.getBlockAt(-3, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(-2, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, 4).setType(Material.NETHER_BRICK);
		w.getBlockAt(-3, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(-2, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(-1, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(2, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(3, y, -4).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, 2).setType(Material.NETHER_BRICK);
		w.getBlockAt(4, y, 3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, -3).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, -2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, 1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, 2).setType(Material.NETHER_BRICK);
		w.getBlockAt(-4, y, 3).setType(Material.NETHER_BRICK);

		// Three-block stubs five blocks out on each axis, covering -1 to 1 across, end next to the
		// glowstone placed six blocks out on that axis.
		w.getBlockAt(-1, y, 5).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, 5).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, 5).setType(Material.NETHER_BRICK);

		w.getBlockAt(-1, y, -5).setType(Material.NETHER_BRICK);
		w.getBlockAt(0, y, -5).setType(Material.NETHER_BRICK);
		w.getBlockAt(1, y, -5).setType(Material.NETHER_BRICK);

		w.getBlockAt(5, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(5, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(5, y, 1).setType(Material.NETHER_BRICK);

		w.getBlockAt(-5, y, -1).setType(Material.NETHER_BRICK);
		w.getBlockAt(-5, y, 0).setType(Material.NETHER_BRICK);
		w.getBlockAt(-5, y, 1).setType(Material.NETHER_BRICK);

		// Center Floating Ender Chests
		w.getBlockAt(0, y + 2, 1).setType(Material.ENDER_CHEST);
		// Chests resting on the platform: four at y+2 on top of the bedrock plus, four at y+1 on
		// the inner obsidian diagonals, and four at y+1 on the middle glass blocks of each side.
		// None of these is added to Teleport.chest, unlike chests placed through chest(Location).
		w.getBlockAt(-1, y + 2, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y + 2, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y + 2, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(-1, y + 1, 1).setType(Material.ENDER_CHEST);
		w.getBlockAt(-1, y + 1, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y + 1, -1).setType(Material.ENDER_CHEST);
		w.getBlockAt(1, y + 1, 1).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y + 1, 2).setType(Material.ENDER_CHEST);
		w.getBlockAt(2, y + 1, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(-2, y + 1, 0).setType(Material.ENDER_CHEST);
		w.getBlockAt(0, y + 1, -2).setType(Material.ENDER_CHEST);
	}

	/**
	 * Undoes setSpawnArea by setting every coordinate that method writes to air, the chests above
	 * the platform included. Blocks that stood there before the platform was built are not
	 * restored, so an empty space is left at height 135 and the two layers above it.
	 */
	public static void removeSpawnArea(World w) {
		int y = 135;
		// Every target becomes air, so the order of these calls does not affect the result; they
		// follow the same groups as setSpawnArea so the two methods can be checked against each
		// other.
		w.getBlockAt(0, y, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 1, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 2, 0).setType(Material.AIR);
		w.getBlockAt(1, y, 0).setType(Material.AIR);
		w.getBlockAt(0, y, 1).setType(Material.AIR);
		w.getBlockAt(-1, y, 0).setType(Material.AIR);
		w.getBlockAt(0, y, -1).setType(Material.AIR);

		w.getBlockAt(1, y + 1, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 1, 1).setType(Material.AIR);
		w.getBlockAt(-1, y + 1, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 1, -1).setType(Material.AIR);

		// Obsidian diagonals at one and two blocks out, matching the corners set in setSpawnArea.
		w.getBlockAt(1, y, 1).setType(Material.AIR);
		w.getBlockAt(-1, y, 1).setType(Material.AIR);
		w.getBlockAt(-1, y, -1).setType(Material.AIR);
		w.getBlockAt(1, y, -1).setType(Material.AIR);

		w.getBlockAt(2, y, 2).setType(Material.AIR);
		w.getBlockAt(-2, y, 2).setType(Material.AIR);
		w.getBlockAt(-2, y, -2).setType(Material.AIR);
		w.getBlockAt(2, y, -2).setType(Material.AIR);

		w.getBlockAt(0, y, -2).setType(Material.AIR);
		w.getBlockAt(-1, y, -2).setType(Material.AIR);
		w.getBlockAt(1, y, -2).setType(Material.AIR);
		w.getBlockAt(0, y, 2).setType(Material.AIR);
		w.getBlockAt(-1, y, 2).setType(Material.AIR);
		w.getBlockAt(1, y, 2).setType(Material.AIR);
		w.getBlockAt(-2, y, -1).setType(Material.AIR);
		w.getBlockAt(-2, y, 0).setType(Material.AIR);
		w.getBlockAt(-2, y, 1).setType(Material.AIR);
		w.getBlockAt(2, y, -1).setType(Material.AIR);
		w.getBlockAt(2, y, 0).setType(Material.AIR);
		w.getBlockAt(2, y, 1).setType(Material.AIR);

		w.getBlockAt(3, y, -2).setType(Material.AIR);
		w.getBlockAt(3, y, -1).setType(Material.AIR);
		w.getBlockAt(3, y, 0).setType(Material.AIR);
		w.getBlockAt(3, y, 1).setType(Material.AIR);
		w.getBlockAt(3, y, 2).setType(Material.AIR);
		w.getBlockAt(-3, y, -2).setType(Material.AIR);
		w.getBlockAt(-3, y, -1).setType(Material.AIR);
		w.getBlockAt(-3, y, 0).setType(Material.AIR);
		w.getBlockAt(-3, y, 1).setType(Material.AIR);
		w.getBlockAt(-3, y, 2).setType(Material.AIR);
		w.getBlockAt(-2, y, -3).setType(Material.AIR);
		w.getBlockAt(-1, y, -3).setType(Material.AIR);
		w.getBlockAt(0, y, -3).setType(Material.AIR);
		w.getBlockAt(1, y, -3).setType(Material.AIR);
		w.getBlockAt(2, y, -3).setType(Material.AIR);
		w.getBlockAt(-2, y, 3).setType(Material.AIR);
		w.getBlockAt(-1, y, 3).setType(Material.AIR);
		w.getBlockAt(0, y, 3).setType(Material.AIR);
		w.getBlockAt(1, y, 3).setType(Material.AIR);
		w.getBlockAt(2, y, 3).setType(Material.AIR);

		w.getBlockAt(-3, y, -3).setType(Material.AIR);
		w.getBlockAt(3, y, 3).setType(Material.AIR);
		w.getBlockAt(3, y, -3).setType(Material.AIR);
		w.getBlockAt(-3, y, 3).setType(Material.AIR);

		w.getBlockAt(-4, y, -4).setType(Material.AIR);
		w.getBlockAt(4, y, 4).setType(Material.AIR);
		w.getBlockAt(4, y, -4).setType(Material.AIR);
		w.getBlockAt(-4, y, 4).setType(Material.AIR);

		// Glowstone points six blocks out on each axis, then the eight points at (±2,±5) and
		// (±5,±2).
		w.getBlockAt(0, y, -6).setType(Material.AIR);
		w.getBlockAt(0, y, 6).setType(Material.AIR);
		w.getBlockAt(-6, y, 0).setType(Material.AIR);
		w.getBlockAt(6, y, 0).setType(Material.AIR);

		w.getBlockAt(2, y, -5).setType(Material.AIR);
		w.getBlockAt(-2, y, -5).setType(Material.AIR);
		w.getBlockAt(5, y, -2).setType(Material.AIR);
		w.getBlockAt(-5, y, 2).setType(Material.AIR);
		w.getBlockAt(-5, y, -2).setType(Material.AIR);
		w.getBlockAt(5, y, 2).setType(Material.AIR);
		w.getBlockAt(-2, y, 5).setType(Material.AIR);
		w.getBlockAt(2, y, 5).setType(Material.AIR);

		w.getBlockAt(2, y, -5).setType(Material.AIR);
		w.getBlockAt(-2, y, -5).setType(Material.AIR);
		w.getBlockAt(5, y, -2).setType(Material.AIR);
		w.getBlockAt(-5, y, 2).setType(Material.AIR);

		w.getBlockAt(-2, y, 3).setType(Material.AIR);
		w.getBlockAt(-1, y, 3).setType(Material.AIR);
		w.getBlockAt(0, y, 3).setType(Material.AIR);
		w.getBlockAt(1, y, 3).setType(Material.AIR);
		w.getBlockAt(2, y, 3).setType(Material.AIR);
		w.getBlockAt(-2, y, -3).setType(Material.AIR);
		w.getBlockAt(-1, y, -3).setType(Material.AIR);
		w.getBlockAt(0, y, -3).setType(Material.AIR);
		w.getBlockAt(1, y, -3).setType(Material.AIR);
		w.getBlockAt(2, y, -3).setType(Material.AIR);
		w.getBlockAt(-3, y, -2).setType(Material.AIR);
		w.getBlockAt(-3, y, -1).setType(Material.AIR);
		w.getBlockAt(-3, y, 0).setType(Material.AIR);
		w.getBlockAt(-3, y, 1).setType(Material.AIR);
		w.getBlockAt(-3, y, 2).setType(Material.AIR);
		w.getBlockAt(3, y, -2).setType(Material.AIR);
		w.getBlockAt(3, y, -1).setType(Material.AIR);
		w.getBlockAt(3, y, 0).setType(Material.AIR);
		w.getBlockAt(3, y, 1).setType(Material.AIR);
		w.getBlockAt(3, y, 2).setType(Material.AIR);

		// Outer ring four blocks out followed by the three-block stubs five blocks out, the widest
		// part of the platform.
		w.getBlockAt(-3, y, 4).setType(Material.AIR);
		w.getBlockAt(-2, y, 4).setType(Material.AIR);
		w.getBlockAt(-1, y, 4).setType(Material.AIR);
		w.getBlockAt(0, y, 4).setType(Material.AIR);
		w.getBlockAt(1, y, 4).setType(Material.AIR);
		w.getBlockAt(2, y, 4).setType(Material.AIR);
		w.getBlockAt(3, y, 4).setType(Material.AIR);
		w.getBlockAt(-3, y, -4).setType(Material.AIR);
		w.getBlockAt(-2, y, -4).setType(Material.AIR);
		w.getBlockAt(-1, y, -4).setType(Material.AIR);
		w.getBlockAt(0, y, -4).setType(Material.AIR);
		w.getBlockAt(1, y, -4).setType(Material.AIR);
		w.getBlockAt(2, y, -4).setType(Material.AIR);
		w.getBlockAt(3, y, -4).setType(Material.AIR);
		w.getBlockAt(4, y, -3).setType(Material.AIR);
		w.getBlockAt(4, y, -2).setType(Material.AIR);
		w.getBlockAt(4, y, -1).setType(Material.AIR);
		w.getBlockAt(4, y, 0).setType(Material.AIR);
		w.getBlockAt(4, y, 1).setType(Material.AIR);
		w.getBlockAt(4, y, 2).setType(Material.AIR);
		w.getBlockAt(4, y, 3).setType(Material.AIR);
		w.getBlockAt(-4, y, -3).setType(Material.AIR);
		w.getBlockAt(-4, y, -2).setType(Material.AIR);
		w.getBlockAt(-4, y, -1).setType(Material.AIR);
		w.getBlockAt(-4, y, 0).setType(Material.AIR);
		w.getBlockAt(-4, y, 1).setType(Material.AIR);
		w.getBlockAt(-4, y, 2).setType(Material.AIR);
		w.getBlockAt(-4, y, 3).setType(Material.AIR);

		w.getBlockAt(-1, y, 5).setType(Material.AIR);
		w.getBlockAt(0, y, 5).setType(Material.AIR);
		w.getBlockAt(1, y, 5).setType(Material.AIR);

		w.getBlockAt(-1, y, -5).setType(Material.AIR);
		w.getBlockAt(0, y, -5).setType(Material.AIR);
		w.getBlockAt(1, y, -5).setType(Material.AIR);

		w.getBlockAt(5, y, -1).setType(Material.AIR);
		w.getBlockAt(5, y, 0).setType(Material.AIR);
		w.getBlockAt(5, y, 1).setType(Material.AIR);

		w.getBlockAt(-5, y, -1).setType(Material.AIR);
		w.getBlockAt(-5, y, 0).setType(Material.AIR);
		w.getBlockAt(-5, y, 1).setType(Material.AIR);

		// The chests above the platform layer at y+1 and y+2. Ender chest contents belong to each
		// player rather than to the block, so removing these blocks does not drop or destroy
		// stored items.
		w.getBlockAt(0, y + 2, 1).setType(Material.AIR);
		w.getBlockAt(-1, y + 2, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 2, -1).setType(Material.AIR);
		w.getBlockAt(1, y + 2, 0).setType(Material.AIR);
		w.getBlockAt(-1, y + 1, 1).setType(Material.AIR);
		w.getBlockAt(-1, y + 1, -1).setType(Material.AIR);
		w.getBlockAt(1, y + 1, -1).setType(Material.AIR);
		w.getBlockAt(1, y + 1, 1).setType(Material.AIR);
		w.getBlockAt(0, y + 1, 2).setType(Material.AIR);
		w.getBlockAt(2, y + 1, 0).setType(Material.AIR);
		w.getBlockAt(-2, y + 1, 0).setType(Material.AIR);
		w.getBlockAt(0, y + 1, -2).setType(Material.AIR);
	}

}
