/*
 * Every 30 seconds, starting 600 ticks after start, and only while main.game is set, it draws two
 * random indexes into main.alive. If the two differ, it swaps those players' positions, plays a
 * teleport sound to each and tells each whom they swapped with.
 */
package CountDown;

import TalbeTec.main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class PlayerTeleport {

	public static Random rnd1 = new Random();
	public static Random rnd2 = new Random();

	public static void start() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(main.m, new Runnable() {

			@Override
			public void run() {
				if (main.game) {
					// nextInt needs a positive bound, so main.alive must not be empty when the
					// game flag is set.
					int pr1 = rnd1.nextInt(main.alive.size());
					int pr2 = rnd2.nextInt(main.alive.size());
					Player p1 = main.alive.get(pr1);
					Player p2 = main.alive.get(pr2);
					// Both locations are read before either teleport, so p2 is sent to p1's
					// original position and not to its new one.
					Location pl1 = p1.getLocation();
					Location pl2 = p2.getLocation();
					// Equal draws skip the swap for that round. With two players this happens half
					// the time, for example pr1 = pr2 = 0.
					if (pr1 != pr2) {
						p1.teleport(pl2);
						p2.teleport(pl1);
						p1.playSound(p1.getLocation(), Sound.ENDERMAN_TELEPORT, 20f, 20f);
						p2.playSound(p2.getLocation(), Sound.ENDERMAN_TELEPORT, 20f, 20f);
						p1.sendMessage(main.pr + "Du wurdest mit " + p2.getDisplayName() + " getauscht");
						p2.sendMessage(main.pr + "Du wurdest mit " + p1.getDisplayName() + " getauscht");
					}
				}
			}
		}, 20 * 30, 20 * 30);
	}
}
