import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

/** The kit menu, each kit's equipment and the kits that act in play. */
class KitTest extends StandIn {
    @Test
    void chooseAKitFromTheMenu() throws Exception {
        run("join Alf");
        // The menu slots follow the order of KitInv's addItem call, so slot 0 is Warrior and slot
        // 1 is Tank.
        assertTrue(run("use Alf").startsWith("[open Alf] §aKits: 0 WOOD_SWORD x1 \"§aWarrior\", 1 IRON_BOOTS x1 \"§aTank\","));
        assertEquals("[to Alf] §7[§5TalbeTec§7] §3Du hast das Kit §aWarrior§3 gewählt\n[close Alf]\n", run("pick Alf 0"));
        // Picking slot 5 (Leben) after Warrior moves Alf from one list to the other, so the sizes
        // below are 0 and 1.
        run("use Alf", "pick Alf 5");
        assertEquals(0, ((List<?>) field("TalbeTec.main", "Warrior")).size());
        assertEquals(1, ((List<?>) field("TalbeTec.main", "Leben")).size());
        assertTrue(run("show Alf").contains("inventory (holds 0): 0 CHEST x1 \"§akits\"\n"));
    }

    @Test
    void kitEquipmentAtTheEndOfTheFreeze() throws Exception {
        spawns();
        // Alf picks Warrior (slot 0) and Bob picks Leben (slot 5). wait 12 ends the lobby
        // countdown and wait 32 ends the freeze, at which point the kit gear is handed out.
        run("use Alf", "pick Alf 0", "use Bob", "pick Bob 5", "cmd Alf TalbeTec start", "wait 12", "wait 32");
        String out = run("show Alf", "show Bob");
        assertTrue(out.contains("0 COMPASS x1 \"§aTracker\", 1 WOOD_SWORD x1, 2 LEATHER_HELMET x1, 3 LEATHER_CHESTPLATE x1, 4 LEATHER_LEGGINGS x1, 5 LEATHER_BOOTS x1\n"));
        // The Leben health boost raises Bob's health from 20 to 28.
        assertTrue(out.contains("[show Bob] TalbeTec (EASY) at 20.0 4.0 10.0, health 28.0,"));
        assertTrue(out.contains("effects: [HEALTH_BOOST 1]"));
    }

    @Test
    void haiDelphinAndVampireInPlay() throws Exception {
        spawns();
        // Alf is Hai (slot 4), Bob is Delphin (slot 7) and Cid is Vampire (slot 2). The last wait,
        // 61, ends the protection, so the hits below do damage.
        run("use Alf", "pick Alf 4", "use Bob", "pick Bob 7", "use Cid", "pick Cid 2", "cmd Alf TalbeTec start", "wait 12", "wait 32", "wait 61");
        assertTrue(run("place Alf 10 4 10 WATER", "move Alf 10 4 11", "move Cid 10 4 41", "show Alf").contains("effects: [WATER_BREATHING 1, REGENERATION 0]"));
        // One block further, out of the water, Hai swaps regeneration for weakness.
        assertTrue(run("move Alf 10 4 12", "show Alf").contains("effects: [WATER_BREATHING 1, WEAKNESS 0]"));
        run("place Bob 20 4 10 WATER", "place Bob 20 4 11 WATER", "move Bob 20 4 11", "move Bob 20 4 10");
        assertTrue(run("wait 5", "show Bob").contains(", 1 RAW_FISH x1\n"));
        // After moving out of the water and waiting, Bob still has one fish, so none are added on
        // land.
        assertTrue(run("move Bob 20 4 12", "move Bob 20 4 13", "wait 5", "show Bob").contains(", 1 RAW_FISH x1\n"));
        // Bob's hit takes Cid to 15. Cid's 30-damage hit kills Alf, and the Vampire heal brings
        // Cid back up to 20.
        assertTrue(run("hit Bob Cid 5", "hit Cid Alf 30", "show Cid").contains("[show Cid] TalbeTec (EASY) at 10.0 4.0 41.0, health 20.0,"));
    }
}
