import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.BeforeEach;
import standin.Server;

/** Starts the stand-in server with a fresh plug-in, as the start command does, and feeds it console lines. */
abstract class StandIn {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(Paths.get("plugins/TalbeTec/location.yml"));
        server = new Server(new PrintStream(out, true, "UTF-8"));
        server.load();
        sql("DELETE FROM coins WHERE name IN ('Alf', 'Bob', 'Cid', 'Vip') OR name REGEXP '^P[0-9]+$'");
    }

    /** What the server printed for these lines. */
    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) server.line(line);
        return out.toString("UTF-8");
    }

    /** A static field of the plug-in's class, as the plug-in's class loader holds it. */
    Object field(String cls, String name) throws Exception {
        return server.plugin.getClass().getClassLoader().loadClass(cls).getField(name).get(null);
    }

    /** Alf (op), Bob and Cid join and get spawns 1 to 3 in the TalbeTec world. */
    void spawns() throws Exception {
        run("join Alf op", "join Bob", "join Cid",
            "tp Alf TalbeTec 20 4 10", "cmd Alf TalbeTec setspawn 2", "tp Alf TalbeTec 10 4 40", "cmd Alf TalbeTec setspawn 3",
            "tp Alf TalbeTec 10 4 10", "cmd Alf TalbeTec setspawn 1");
    }

    /** The round of spawns() from the start command to the end of the freeze. */
    void protection() throws Exception {
        spawns();
        run("cmd Alf TalbeTec start", "wait 12", "wait 32");
    }

    static int sql(String sql) throws SQLException {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://mysql.db.example:3306/dbuser", "dbuser", "PASSWORD");
             Statement st = c.createStatement()) {
            if (!sql.startsWith("SELECT")) return st.executeUpdate(sql);
            ResultSet rs = st.executeQuery(sql);
            return rs.next() ? rs.getInt(1) : -1;
        }
    }
}
