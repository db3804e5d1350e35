/*
 * Counts cd down once a second, from 91 to 0, in a repeating task. Once cd is 0 it only reads the
 * online player count on each tick and keeps running.
 */
package CountDown;

import TalbeTec.main;

import org.bukkit.Bukkit;

public class Lobby {
public static int id;
public static int cd = 90 + 1;
public static int min = 4;

	public static void start() {
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				if (cd != 0) {
					cd--;
				}
				else {
					int length = Bukkit.getOnlinePlayers().length;
					
				}
			}
		}, 0, 20);
	}
}
