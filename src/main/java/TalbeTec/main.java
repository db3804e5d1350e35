/*
 * Plugin entry point and shared state. onEnable stores the instance, sets the phase flags to
 * lobby, kicks online players, and builds the TalbeTec world with its spawn area, chests and
 * enchanting spots. It then starts the CheckPlayer and lobbycd countdowns and registers every
 * listener. Static lists and flags here are read and changed directly by the listeners; player
 * positions are saved to and loaded from location.yml through cfg.
 */
package TalbeTec;

import Chat.Chat;

import Chest.ChestManager;

import Commands.SetLobbyCommand;
import Commands.TalbeTec_command;

import CountDown.CheckPlayer;
import CountDown.lobbycd;

import Events.Blocks;
import Events.EntityDamage;
import Events.PlayerDeath;
import Events.PlayerDrop;
import Events.PlayerFood;
import Events.PlayerJoin;
import Events.PlayerLogin;
import Events.PlayerMove;
import Events.PlayerQuit;
import Events.PlayerTracker;
import Events.ServerPing;
import Events.Spectator;

import Generator.Generate;

import MySQL.Coins;
import MySQL.Kits;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kits.Delphin;
import kits.Hai;
import kits.KitInv;
import kits.Leben;
import kits.Magier;
import kits.Pyro;
import kits.Tank;
import kits.Vampire;
import kits.Warrior;
import kits.Kaenguru;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main
  extends JavaPlugin
{
  /**
   * The chat prefix that every message and broadcast from the listeners starts with.
   */
  public static String pr = ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "TalbeTec" + ChatColor.GRAY + "] " + ChatColor.DARK_AQUA;
  /**
   * Phase flags read by the listeners: lobby blocks logins while false, freeze locks movement and
   * blocks, schutz cancels damage and hunger, and game allows them.
   */
  public static boolean lobby;
  public static boolean freeze;
  public static boolean schutz;
  public static boolean game;
  
  public void onEnable()
  {
    // Must come first: the Coins and Kits constructors and the scheduler tasks in PlayerMove use
    // main.m.
    m = this;
    
    new Coins(m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
    new Kits(m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
    
    // Every enable starts in the lobby phase with all other flags off.
    lobby = true;
    freeze = false;
    schutz = false;
    game = false;
    
    getCommand("TalbeTec").setExecutor(new TalbeTec_command());
    getCommand("setlobby").setExecutor(new SetLobbyCommand());
    
    Bukkit.getWorld("world").setDifficulty(Difficulty.PEACEFUL);
    // Online players are kicked so that each one rejoins through PlayerJoin and is set up fresh.
    for (Player all : Bukkit.getOnlinePlayers()) {
      all.kickPlayer(pr + "§cRESTART");
    }
    Generate.world("TalbeTec");
    Bukkit.getWorld("TalbeTec").setDifficulty(Difficulty.EASY);
    
    Generate.setSpawnArea(Bukkit.getWorld("TalbeTec"));
    // Each pass calls Generate.chest once, 123 calls in total; the loop below does the same 24
    // times for Generate.enchant.
    for (int i = 123; i > 0; i--) {
      Generate.chest(Bukkit.getWorld("TalbeTec"));
    }
    for (int i = 24; i > 0; i--) {
      Generate.enchant(Bukkit.getWorld("TalbeTec"));
    }
    CheckPlayer.start();
    lobbycd.start();
    
    ChestManager.setupItems();
    // Listeners are registered after the countdowns start and after ChestManager.setupItems.
    registerEvents(Bukkit.getPluginManager());
  }
  
  /**
   * Registers one new instance of each listener with this plugin.
   */
  private void registerEvents(PluginManager pm)
  {
    pm.registerEvents(new PlayerJoin(), this);
    pm.registerEvents(new PlayerFood(), this);
    pm.registerEvents(new EntityDamage(), this);
    pm.registerEvents(new Blocks(), this);
    pm.registerEvents(new PlayerMove(), this);
    pm.registerEvents(new ChestManager(), this);
    pm.registerEvents(new PlayerDeath(), this);
    pm.registerEvents(new Spectator(), this);
    pm.registerEvents(new PlayerDrop(), this);
    pm.registerEvents(new ServerPing(), this);
    pm.registerEvents(new PlayerLogin(), this);
    pm.registerEvents(new PlayerQuit(), this);
    pm.registerEvents(new PlayerTracker(), this);
    pm.registerEvents(new Chat(), this);
    pm.registerEvents(new TalbeTec_command(), this);
    
    pm.registerEvents(new KitInv(), this);
    pm.registerEvents(new Warrior(), this);
    pm.registerEvents(new Tank(), this);
    pm.registerEvents(new Vampire(), this);
    pm.registerEvents(new Pyro(), this);
    pm.registerEvents(new Hai(), this);
    pm.registerEvents(new Leben(), this);
    pm.registerEvents(new Kaenguru(), this);
    pm.registerEvents(new Delphin(), this);
    pm.registerEvents(new Magier(), this);
  }
  
  public static void broadcast(String message)
  {
    Bukkit.broadcastMessage(pr + message);
  }
  
  public static HashMap<Location, Inventory> egchest = new HashMap<Location, Inventory>();
  
  /**
   * Builds the target from PosX, PosZ, Yaw and Pitch under path. Y is always 17 and the world is
   * always the one named world; the stored PosY and World are not read. A path that is not in the
   * file reads as 0, so the player lands at (0, 17, 0).
   */
  public static Location onTeleport2Location(Player p, String path)
  {
    double x = cfg.getDouble(path + ".PosX");
    double z = cfg.getDouble(path + ".PosZ");
    float yaw = (float)cfg.getDouble(path + ".Yaw");
    float pitch = (float)cfg.getDouble(path + ".Pitch");
    
    World w = Bukkit.getWorld("world");
    
    Location loc = new Location(w, x, 17.0D, z, yaw, pitch);
    p.getLocation().setYaw(yaw);
    p.getLocation().setPitch(pitch);
    p.teleport(loc);
    return loc;
  }
  
  /**
   * Writes the player's position, eye yaw and pitch, and world name under path in cfg, using the
   * key names that onTeleport2Location reads.
   */
  public static void onsetLocation(Player p, String path)
  {
    Location loc = p.getLocation();
    cfg.set(path + ".PosX", loc.getX());
    cfg.set(path + ".PosY", loc.getY());
    cfg.set(path + ".PosZ", loc.getZ());
    cfg.set(path + ".Yaw", p.getEyeLocation().getYaw());
    cfg.set(path + ".Pitch", p.getEyeLocation().getPitch());
    cfg.set(path + ".World", p.getWorld().getName());
  }
  
  /**
   * Loaded once when the class initialises; cfg then holds the positions in memory.
   */
  public static File file = new File("plugins/TalbeTec", "location.yml");
  public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
  /**
   * Players still in the round. Added on join, removed on death, respawn and quit; Blocks,
   * PlayerDrop and PlayerLogin check it.
   */
  public static ArrayList<Player> alive = new ArrayList<Player>();
  public static int minplayers = 2;
  /**
   * Null until onEnable assigns it.
   */
  public static main m;
  /**
   * Each of these lists holds the players who took that kit; PlayerDeath reads Vampire, and
   * PlayerMove reads Hai and delphin.
   */
  public static ArrayList<Player> Warrior = new ArrayList<Player>();
  public static ArrayList<Player> Pyro = new ArrayList<Player>();
  public static ArrayList<Player> Tank = new ArrayList<Player>();
  public static ArrayList<Player> Vampire = new ArrayList<Player>();
  public static ArrayList<Player> Hai = new ArrayList<Player>();
  public static ArrayList<Player> Leben = new ArrayList<Player>();
  public static ArrayList<Player> Känguru = new ArrayList<Player>();
  public static ArrayList<Player> delphin = new ArrayList<Player>();
  public static ArrayList<Player> magier = new ArrayList<Player>();
}
