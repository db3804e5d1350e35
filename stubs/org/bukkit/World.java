// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

/** A world of flat ground (bedrock at y 0, dirt, grass at y 3) with the blocks placed or changed on it. */
public class World {
    public enum Environment { NORMAL }

    private final String name;
    private Difficulty difficulty = Difficulty.EASY;
    /** Placed or changed blocks by [x, y, z], in the order they were first set. */
    public final Map<List<Integer>, Material> blocks = new LinkedHashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 4, 0.5);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Block getBlockAt(Location l) {
        return getBlockAt((int) Math.floor(l.getX()), (int) Math.floor(l.getY()), (int) Math.floor(l.getZ()));
    }

    public Material getType(int x, int y, int z) {
        Material m = blocks.get(Arrays.asList(x, y, z));
        return m != null ? m : y == 0 ? Material.BEDROCK : y < 3 ? Material.DIRT : y == 3 ? Material.GRASS : Material.AIR;
    }

    public int getHighestBlockYAt(int x, int z) {
        int y = 255;
        while (y > 0 && getType(x, y, z) == Material.AIR) y--;
        return y;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }
}
