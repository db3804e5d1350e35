/*
 * Runs the lobby countdown: it decrements cd once a second from 91. When cd is 0 and main.alive
 * holds at least main.minplayers players, it cancels itself, moves everyone to the map, clears
 * main.lobby and starts freeze. Otherwise it broadcasts that there are too few players and
 * restarts the count.
 */
package CountDown;

import TalbeTec.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class lobbycd {
public static int id;
public static int cd = 90 + 1;

	public static void start() {
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				if (cd != 0) {
					cd--;
				}
				else if(main.alive.size() >= main.minplayers) {
					Bukkit.getScheduler().cancelTask(id);
					teleport2Map();	
					main.lobby = false;
					freeze.start();
					}else {
						main.broadcast("Es sind nicht genug Spieler online um ein Spiel Starten zu können");
						// Set to 121 so the next decrement gives 120, which is the first value in
						// the announcement list.
						cd = 60*2 + 1;
					}
				// The single | evaluates every comparison, which gives the same result as || for
				// these booleans.
				if(cd == 120 | cd == 60 | cd == 30 | cd == 15 | cd == 5 | cd == 4 | cd == 3 | cd == 2 | cd == 1) {
					main.broadcast("Das Spiel startet in §e" + cd +  ChatColor.DARK_AQUA +" Sekunden");
				}
			}
		}, 20, 20);
		
	}
	/**
	 * Gives each online player, counted from 1 in iteration order, the spawn stored under
	 * "Spawn.<i>" in main.cfg. That player is teleported there and reset to an empty inventory, 20
	 * health, full food, survival mode and level 0.
	 */
	public static void teleport2Map() {
		int i = 0;
		for(Player all : Bukkit.getOnlinePlayers()) {
			i++;
			// Only the world key is tested. If a coordinate is missing, getDouble returns 0.0.
			if(main.cfg.getString("Spawn." + i + ".world") != null) {
		
		String name = main.cfg.getString("Spawn." + i + ".world");
		World w = Bukkit.getWorld(name);
		double x = main.cfg.getDouble("Spawn." +i + ".x" );
		double y = main.cfg.getDouble("Spawn." +i + ".y" );
		double z = main.cfg.getDouble("Spawn." +i + ".z" );
		double pitch = main.cfg.getDouble("Spawn." +i + ".pitch" );
		double yaw = main.cfg.getDouble("Spawn." +i + ".yaw" );
		Location loc = new Location(w, x, y, z);
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		all.teleport(loc);
			all.getInventory().clear();
			all.setHealth(20.0);
			all.setFoodLevel(20);
			all.setGameMode(GameMode.SURVIVAL);
			all.setLevel(0);
			main.freeze = true;
		}else {
			// A player without a spawn entry stays where they are; only this error line is logged.
			System.err.println("[TalbeTec] cannot set spawn " + i);
		}
		}
	}

}
