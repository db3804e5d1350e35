// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import standin.Server;

public class Player extends HumanEntity implements CommandSender {
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Set<Player> hidden = new HashSet<>();
    private String displayName, listName;
    private double health = 20;
    private int food = 20, level;
    private float exp;
    private Location compassTarget;
    /** The player who dealt the last damage, set by the server. */
    public Player killer;

    public Player(String name, boolean op, Set<String> permissions, Location location) {
        super(location);
        this.name = displayName = listName = name;
        this.op = op;
        this.permissions = permissions;
    }

    @Override
    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public String getPlayerListName() { return listName; }
    public void setPlayerListName(String name) { listName = name; }
    public boolean isOp() { return op; }
    public double getHealth() { return health; }
    public int getFoodLevel() { return food; }
    public void setFoodLevel(int food) { this.food = food; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
    public Player getKiller() { return killer; }
    public Location getCompassTarget() { return compassTarget; }
    public void setCompassTarget(Location target) { compassTarget = target; }
    public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
    public boolean canSee(Player player) { return !hidden.contains(player); }
    /**
     * Only records the player for canSee here; Bukkit also removes them from this player's view
     * and tab list.
     */
    public void hidePlayer(Player player) { hidden.add(player); }
    /**
     * Does nothing here, unlike Bukkit, which resends the whole inventory to the client.
     */
    public void updateInventory() { }
    /**
     * Plays nothing here; Bukkit sends the sound to this player alone.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { }

    /** An operator holds every permission. */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        Server.print("[to " + name + "] " + message);
    }

    /**
     * Always 1.62 above the feet here; on Bukkit the eye height is lower while sneaking.
     */
    public Location getEyeLocation() {
        Location l = getLocation();
        return new Location(l.getWorld(), l.getX(), l.getY() + 1.62, l.getZ(), l.getYaw(), l.getPitch());
    }

    /** Health Boost adds four points a level. */
    public double getMaxHealth() {
        PotionEffect boost = effects.get(PotionEffectType.HEALTH_BOOST);
        return 20 + (boost == null ? 0 : 4 * (boost.getAmplifier() + 1));
    }

    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
        this.health = health;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        health = Math.min(health, getMaxHealth());
    }

    public void kickPlayer(String message) {
        Server.print("[kick " + name + "] " + message);
        if (Bukkit.server.players.get(name) == this) Bukkit.server.quit(this);
    }
}
