/*
 * Runs the peace phase after freeze. The task starts without delay, repeats once a second and
 * counts cd down from 61. It announces at 30 and 15 seconds. When cd reaches 0 it announces the
 * end, cancels itself, starts PlayerTeleport, clears main.schutz and sets main.game.
 */
package CountDown;

import TalbeTec.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class schutz {
	public static int cd = 60 + 1;
	public static int id;

	public static void start() {
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				if (cd != 0) {
					cd --;
				}else {
					PlayerTeleport.start();
					main.schutz = false;
					main.game = true;
					Bukkit.getScheduler().cancelTask(id);
				}
				if(cd == 30 | cd == 15) {
					main.broadcast("Die Friedensphase endet in §e" + cd +  ChatColor.DARK_AQUA +" Sekunden");
				}
				// Tested after the decrement, so this fires on the run where cd goes from 1 to 0.
				// That is the 61st run, 60 seconds after start.
				if (cd == 0) {
					main.broadcast("Die Friendsphase ist zuende.Ihr könnt euch nun bekämpfen");
					Bukkit.getScheduler().cancelTask(id);
					PlayerTeleport.start();
					main.schutz = false;
					main.game = true;
				}
			}
		},20*0, 20);
	}

}
