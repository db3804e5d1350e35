import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

/** Enable, join and quit, login, server list and the lobby commands. */
class LobbyTest extends StandIn {
    @Test
    void enableBuildsTheMap() throws Exception {
        assertTrue(server.worlds.containsKey("TalbeTec"));
        assertEquals("[block] BEDROCK\n[block] ENDER_STONE\n", run("block TalbeTec 0 135 0", "block TalbeTec 0 137 0"));
        // Enabling fills CountDown.Teleport.chest with 123 entries.
        assertEquals(123, ((List<?>) field("CountDown.Teleport", "chest")).size());
        assertTrue(run("find TalbeTec ENCHANTMENT_TABLE").startsWith("[find] 24 "));
        // The ender chest count is read before removeSpawnArea runs, so the check below asks for
        // exactly 12 fewer, whatever the starting number.
        int chests = Integer.parseInt(run("find TalbeTec ENDER_CHEST").split(" ")[1]);
        server.plugin.getClass().getClassLoader().loadClass("Generator.Generate")
            .getMethod("removeSpawnArea", org.bukkit.World.class).invoke(null, server.worlds.get("TalbeTec"));
        assertTrue(run("find TalbeTec ENDER_CHEST").startsWith("[find] " + (chests - 12) + " "));
    }

    @Test
    void joinAndQuit() throws Exception {
        // The row is set before the join, so the join shows the balance of 42 as Alf's experience
        // level.
        sql("INSERT INTO coins VALUES ('Alf', 42)");
        String out = run("join Alf op", "show Alf");
        // The op's display name carries §4, and the join message uses the display name.
        assertTrue(out.contains("[all] §7[§5TalbeTec§7] §3§4Alf§3 hat das Spiel betreten"));
        assertTrue(out.contains("world (PEACEFUL) at 0.0 17.0 0.0, health 20.0, food 20, level 42,"));
        assertTrue(out.contains("inventory (holds 0): 0 CHEST x1 \"§akits\"\n"));
        assertEquals(1, ((List<?>) field("TalbeTec.main", "alive")).size());
        run("join Bob");
        // The test setup deletes Bob's row, so this 0 is a row made at join.
        assertEquals(0, sql("SELECT coins FROM coins WHERE name = 'Bob'"));
        assertTrue(run("quit Alf").contains("[all] §7[§5TalbeTec§7] §3Der Spieler §4Alf§3 hat das Spiel verlassen"));
        // Bob joined and Alf quit, so the count stays at 1 because quitting removes Alf from
        // alive.
        assertEquals(1, ((List<?>) field("TalbeTec.main", "alive")).size());
    }

    @Test
    void loginOnAFullServerAndInTheRound() throws Exception {
        for (int i = 1; i <= 16; i++) run("join P" + i + (i == 1 ? " op" : ""));
        // With 16 players online, a player with eg.kick still gets in by kicking someone; Bob
        // below, without it, is turned away.
        String out = run("join Vip eg.kick");
        assertTrue(out.contains("] §cDu wirdest von einem §6Premium §cSpieler gekickt!"));
        assertTrue(server.players.containsKey("Vip"));
        assertEquals("[kick Bob] §7[§5TalbeTec§7] §3§cder Server ist voll!\n", run("join Bob"));
        run("cmd P1 TalbeTec start", "wait 12");
        // Once the round has started, even eg.kick is refused, and Cid is not added to the server.
        assertEquals("[kick Cid] §7[§5TalbeTec§7] §3§cDas Spiel hat bereits begonnen\n", run("join Cid eg.kick"));
        assertFalse(server.players.containsKey("Cid"));
    }

    @Test
    void serverListShowsTheLobbyCountdownThenInGame() throws Exception {
        run("join Alf op", "wait 2");
        // After two seconds with one player, the list shows the lobby countdown at 89 and a count
        // of 1/16.
        assertEquals("[ping] §aLobby - 89 1/16\n", run("ping"));
        run("join Bob", "tp Alf TalbeTec 10 4 10", "cmd Alf TalbeTec setspawn 1", "cmd Alf TalbeTec setspawn 2", "cmd Alf TalbeTec start", "wait 12");
        // After the start and the 12-second wait, the text switches to InGame with both players
        // counted.
        assertEquals("[ping] §4InGame 2/16\n", run("ping"));
    }

    @Test
    void help() throws Exception {
        run("join Alf op", "join Bob");
        assertTrue(run("cmd Alf TalbeTec").contains("[to Alf] §7[§5TalbeTec§7] §3/setspawn <SpawnNummer>"));
        // Bob is not op, so help prints nothing for him.
        assertEquals("", run("cmd Bob TalbeTec"));
    }

    @Test
    void coins() throws Exception {
        run("join Alf");
        sql("UPDATE coins SET coins = 70 WHERE name = 'Alf'");
        // The coins command reads the table each time, so a balance written straight into SQL
        // shows at once.
        assertEquals("[to Alf] §7[§5TalbeTec§7] §3Du hast 70 coins\n", run("cmd Alf TalbeTec coins"));
    }

    @Test
    void setspawnWritesTheLocationFile() throws Exception {
        run("join Alf op", "join Bob", "tp Alf TalbeTec 12 4 34");
        assertEquals("[to Alf] §aSpawn 3 set\n", run("cmd Alf TalbeTec setspawn 3"));
        String yml = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("plugins/TalbeTec/location.yml")), "UTF-8");
        // setspawn stores the world and coordinates as doubles under Spawn, keyed by the quoted
        // spawn number.
        assertTrue(yml.contains("Spawn:\n  '3':\n    world: TalbeTec\n    x: 12.0\n    y: 4.0\n    z: 34.0\n"), yml);
        // Bob is not op, so his setspawn gets no reply.
        assertEquals("", run("cmd Bob TalbeTec setspawn 4"));
    }

    @Test
    void setlobbyBothWays() throws Exception {
        run("join Alf op", "join Bob", "move Alf 5 17 6");
        // Both spellings set the lobby, each with its own reply. A player who joins later is
        // placed at the saved position.
        assertEquals("[to Alf] §7[§5TalbeTec§7] §3Lobby wurde gesezt\n", run("cmd Alf TalbeTec setlobby"));
        assertTrue(run("join Cid", "show Cid").contains("world (PEACEFUL) at 5.0 17.0 6.0,"));
        // The bare setlobby command answers a non-op with Keine permissions.
        assertEquals("[to Bob] §7[§5TalbeTec§7] §3§cKeine permissions\n", run("cmd Bob setlobby"));
        run("move Alf 7 17 8");
        assertEquals("[to Alf] §7[§5TalbeTec§7] §3Du hast die Lobby gesetzt\n", run("cmd Alf SetLobby"));
        assertTrue(run("quit Cid", "join Cid", "show Cid").contains("at 7.0 17.0 8.0,"));
    }

    @Test
    void nickAndNameTag() throws Exception {
        run("join Alf op", "join Bob eg.nick");
        String out = run("cmd Alf TalbeTec nick Zorro", "show Alf");
        // A nick sends a fake quit for the real name and a fake join for the green nick.
        assertTrue(out.contains("[all] §7[§5TalbeTec§7] §3Der Spieler §4Alf§3 hat das Spiel verlassen\n"
            + "[all] §7[§5TalbeTec§7] §3§aZorro§3 hat das Spiel betreten\n"));
        // Bob, who holds eg.nick, sees Alf's name tag change.
        assertTrue(out.contains("[tag Bob] Alf shows as Zorro\n"));
        assertTrue(out.contains("display §aZorro, list §aZorro"));
        assertTrue(run("cmd Alf TalbeTec nick off").contains("[tag Bob] Alf shows as Alf\n"));
        // Nicking and then unnicking Bob gives back his plain display and list names.
        assertTrue(run("cmd Bob TalbeTec nick Kim", "cmd Bob TalbeTec nick off", "show Bob").contains("display Bob, list Bob"));
        // A 17-letter nick is refused.
        assertEquals("[to Alf] §7[§5TalbeTec§7] §3Der nick ist zu lang\n", run("cmd Alf TalbeTec nick Abcdefghijklmnopq"));
    }

    @Test
    void startShortensTheCountdownWhichWaitsForEnoughPlayers() throws Exception {
        run("join Alf op", "join Bob", "cmd Bob TalbeTec start", "wait 1");
        // Bob's start does not change the countdown; the op's start below drops it to 10.
        assertEquals(90, field("CountDown.lobbycd", "cd"));
        run("cmd Alf TalbeTec start", "wait 1");
        assertEquals(10, field("CountDown.lobbycd", "cd"));
        run("quit Bob");
        String out = run("wait 12");
        // Bob leaves before the shortened countdown runs out. When it ends with too few players,
        // it restarts at 120 and lobby stays true.
        assertTrue(out.contains("[all] §7[§5TalbeTec§7] §3Es sind nicht genug Spieler online um ein Spiel Starten zu können\n"
            + "[all] §7[§5TalbeTec§7] §3Das Spiel startet in §e120§3 Sekunden\n"));
        assertTrue((Boolean) field("TalbeTec.main", "lobby"));
    }
}
