/*
 * Runs the freeze countdown before a round. It first runs 20 ticks after start, then once a
 * second, and counts cd down from 31. It announces at 20 and 5 to 1 seconds. On the run after cd
 * reaches 0 it cancels itself, clears main.freeze, sets main.schutz and main.game, starts the
 * schutz countdown and equips the players.
 */
package CountDown;

import TalbeTec.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class freeze {
public static int id;
public static int cd = 30 + 1;

	public static void start() {
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {
			
			@Override
			public void run() {
				if(cd != 0) {
					cd--;
				}else {
					Bukkit.getScheduler().cancelTask(id);
					main.freeze = false;
					main.schutz = true;
					main.game = true;
					schutz.start();
					EquipPlayer.start();
				}
				// Checked after the decrement, so the broadcast shows the value just reached. A
				// start of 31 makes the first run show 30, and 20 appears on the eleventh run.
				if(cd == 20 | cd == 5 | cd == 4 | cd == 3 | cd == 2 | cd == 1) {
					main.broadcast("Das Spiel startet in §e" + cd +  ChatColor.DARK_AQUA +" Sekunden");
				}
			}
		},20, 20);
	}
}
