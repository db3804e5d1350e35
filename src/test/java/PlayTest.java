/*
 * Tests that an ender chest gives each player the same loot, that the Tracker finds the nearest
 * player, that the spectators' Teleporter works and how chat is formatted. Tracker and Teleporter
 * use the round from StandIn.protection, with Alf at 10 4 10, Bob at 20 4 10 and Cid at 10 4 40.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Ender chest loot, the tracker, the spectators' Teleporter and chat. */
class PlayTest extends StandIn {
    @Test
    void enderChestLootIsOneInventoryPerChest() throws Exception {
        run("join Alf", "join Bob", "tp Alf TalbeTec 0 138 0", "tp Bob TalbeTec 0 138 0");
        String alf = run("click Alf 0 137 1");
        assertTrue(alf.startsWith("[open Alf] Ender Chest: "));
        // Bob's output equals Alf's with the name swapped, so each chest holds one inventory that
        // is shared, not one per player.
        assertEquals(alf.replace("Alf", "Bob"), run("click Bob 0 137 1"));
    }

    @Test
    void trackerPointsAtTheNearestLivingPlayer() throws Exception {
        protection();
        String out = run("use Alf", "show Alf");
        // Bob is 10 blocks from Alf and Cid is 30, so the Tracker picks Bob and the compass points
        // at Bob's spawn.
        assertTrue(out.contains("[to Alf] §7[§5TalbeTec§7] §3Der Tracker zeigt auf Bob§3 (10 Blöcke)\n"));
        assertTrue(out.contains("compass: 20.0 4.0 10.0\n"));
    }

    @Test
    void spectatorTeleportsToALivingPlayer() throws Exception {
        protection();
        run("wait 61", "hit Alf Bob 25");
        // Bob dies from 25 damage and becomes a spectator, and his menu lists the two living
        // players in alive order.
        assertEquals("[open Bob] §eTeleporter: 0 SKULL_ITEM x1 \"Alf\", 1 SKULL_ITEM x1 \"Cid\"\n", run("use Bob"));
        // Slot 1 is Cid, so Bob lands at Cid's spawn.
        assertTrue(run("pick Bob 1", "show Bob").contains("[close Bob]\n[show Bob] TalbeTec (EASY) at 10.0 4.0 40.0,"));
    }

    @Test
    void chatShowsTheDisplayName() throws Exception {
        run("join Alf op");
        // The op's display name comes first, then a gray colon and the message in white.
        assertEquals("[all] §4Alf§7: §fhallo alle\n", run("chat Alf hallo alle"));
    }
}
