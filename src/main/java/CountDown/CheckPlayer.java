/*
 * Runs a check once a second (every 20 ticks) that only acts while main.game is set. When
 * main.alive holds exactly one player, it announces that player as winner, adds 300 coins through
 * Coins, schedules restart and cancels its own task. When main.alive is empty, it shuts the server
 * down at once.
 */
package CountDown;

import TalbeTec.main;

import MySQL.Coins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CheckPlayer {
public static int id;

	public static void start() {
		final Coins c = new Coins(main.m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");
		// The task id is kept in the static field so the loop body can cancel its own repeating
		// task.
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				if(main.game) {
				// The last player in main.alive gets the win message and 300 coins.
				if(main.alive.size() == 1) {
					for(Player all : main.alive) {
						main.broadcast(all.getDisplayName() + ChatColor.DARK_AQUA + " hat das Spiel gewonnen!");
						all.sendMessage(main.pr + "Du bekommst 300 Coins");
						c.addCoins(all, 300);
						CheckPlayer.restart();
						main.broadcast("§cDer Server startet in 5 Sekunden neu!");
						Bukkit.getScheduler().cancelTask(id);
					}
				
				}
				if(main.alive.size() == 0) {
					main.broadcast("§cEs sind keine Spieler auf dem server!");
					Bukkit.shutdown();
				}
			}
		} 
		}, 0, 20);
	}
	/**
	 * Waits 5*20 = 100 ticks, about five seconds, so the restart message can be read. It then
	 * kicks every online player before shutting down.
	 */
	public static void restart() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				for(Player all: Bukkit.getOnlinePlayers()) {
					all.kickPlayer(main.pr + "§cRESTART");
				}
				Bukkit.shutdown();
			}
		}, 5*20);
	}

}
