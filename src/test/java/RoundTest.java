/*
 * Tests the phases of a round, using the spawns set by StandIn.spawns. In the lobby, hits are
 * cancelled. After the start (wait 12) players are held at their spawn, and after the freeze (wait
 * 32) hits and hunger are still cancelled. After the protection (wait 61), damage, hunger and
 * movement all go through. Further tests cover swapping, death, the win and restart, and which
 * blocks and drops each phase allows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import org.junit.jupiter.api.Test;

/** The phases of a round, the rules they set, death and the win. */
class RoundTest extends StandIn {
    @Test
    void roundFromLobbyToFight() throws Exception {
        spawns();
        assertEquals("[cancelled]\n", run("hit Alf Bob 5"));
        run("cmd Alf TalbeTec start", "wait 12");
        // During the freeze a sideways move puts Bob back at x 20, z 10, but a move up to height 9
        // is kept.
        assertEquals("[Bob at 20.0 4.0 10.0]\n[Bob at 20.0 9.0 10.0]\n", run("move Bob 25 4 10", "move Bob 20 9 10"));
        run("wait 32");
        assertEquals("[cancelled]\n[cancelled]\n", run("hit Alf Bob 5", "hunger Bob"));
        run("wait 61");
        // Once protection ends, a 5-damage hit takes health from 20 to 15, hunger takes food from
        // 20 to 19, and the move goes through.
        assertEquals("[Bob health 15.0]\n[Bob food 19]\n[Bob at 25.0 9.0 10.0]\n", run("hit Alf Bob 5", "hunger Bob", "move Bob 25 9 10"));
    }

    @Test
    void fightSwapsTwoPlayersEvery30Seconds() throws Exception {
        run("join Alf op", "join Bob", "tp Alf TalbeTec 20 4 10", "cmd Alf TalbeTec setspawn 2", "tp Alf TalbeTec 10 4 10",
            "cmd Alf TalbeTec setspawn 1", "cmd Alf TalbeTec start", "wait 12", "wait 32", "wait 61");
        Class<?> swap = server.plugin.getClass().getClassLoader().loadClass("CountDown.PlayerTeleport");
        // Both random sources return a fixed index whatever the bound, so the swap always picks
        // players 0 and 1, Alf and Bob.
        swap.getField("rnd1").set(null, new Random() { public int nextInt(int n) { return 0; } });
        swap.getField("rnd2").set(null, new Random() { public int nextInt(int n) { return 1; } });
        String out = run("wait 30", "show Alf");
        assertTrue(out.contains("[to Alf] §7[§5TalbeTec§7] §3Du wurdest mit Bob getauscht\n"));
        // After the swap, Alf stands at Bob's spawn, 20 4 10.
        assertTrue(out.contains("[show Alf] TalbeTec (EASY) at 20.0 4.0 10.0,"));
    }

    @Test
    void deathPaysTheKillerAndMakesAHiddenSpectator() throws Exception {
        protection();
        // A 25-damage hit kills Bob from 20 health. Alf is paid 100 coins, and Bob becomes a
        // creative spectator with the Teleporter pearl, hidden from all three players.
        String out = run("wait 61", "hit Alf Bob 25", "show Bob");
        assertTrue(out.contains("[to Alf] §7[§5TalbeTec§7] §3Du bekommst 100 Coins für den kill an Bob\n"));
        assertTrue(out.contains("[all] §7[§5TalbeTec§7] §3der Spieler §aBob§3 ist gestroben\n"));
        assertTrue(out.contains("[show Bob] world (PEACEFUL) at -91.0 17.0 -1015.0, health 20.0, food 20, level 0, exp 0.0, CREATIVE,"));
        assertTrue(out.contains("effects: [WEAKNESS 15]\n  inventory (holds 0): 0 ENDER_PEARL x1 \"§eTeleporter\"\n"));
        assertTrue(out.contains("hidden from: [Alf, Bob, Cid]"));
        assertEquals(100, sql("SELECT coins FROM coins WHERE name = 'Alf'"));
    }

    @Test
    void lastOneAliveWinsAndTheServerRestarts() throws Exception {
        protection();
        // Alf wins after two kills. 100 coins for each kill plus the 300 for the win give the 500
        // checked below.
        String out = run("wait 61", "hit Alf Bob 25", "hit Alf Cid 25", "wait 1");
        assertTrue(out.contains("[all] §7[§5TalbeTec§7] §3§4Alf§3 hat das Spiel gewonnen!\n[to Alf] §7[§5TalbeTec§7] §3Du bekommst 300 Coins\n"));
        assertEquals(500, sql("SELECT coins FROM coins WHERE name = 'Alf'"));
        // The server is still running 4 seconds after the win, and the next second kicks everyone
        // with RESTART and stops it.
        assertFalse(run("wait 4").contains("[server] stopped"));
        out = run("wait 1");
        assertTrue(out.contains("[kick Alf] §7[§5TalbeTec§7] §3§cRESTART\n"));
        assertTrue(out.contains("[kick Cid] §7[§5TalbeTec§7] §3§cRESTART\n"));
        assertTrue(out.endsWith("[server] stopped\n"));
    }

    @Test
    void blocksAndDropsByPhase() throws Exception {
        spawns();
        // In the lobby, breaking, placing and dropping are all cancelled.
        assertEquals("[cancelled]\n[cancelled]\n[cancelled]\n", run("break Alf 0 3 0", "place Alf 0 4 0 DIRT", "drop Alf"));
        run("cmd Alf TalbeTec start", "wait 12", "wait 32", "wait 61", "hit Alf Bob 25");
        // After the protection, the dead Bob still cannot break or drop, while the living Alf can
        // break a block and drop his Tracker.
        assertEquals("[cancelled]\n[cancelled]\n", run("break Bob 0 3 0", "drop Bob"));
        assertEquals("[Alf breaks 10.0 3.0 10.0]\n[Alf drops COMPASS x1 \"§aTracker\"]\n", run("break Alf 10 3 10", "drop Alf"));
    }
}
