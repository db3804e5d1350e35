/*
 * Builds a MySQL JDBC URL on port 3306 and opens a new connection for each statement;
 * try-with-resources closes it again. prepare binds the values in order to the ? placeholders.
 * update runs writes and queryInt reads a single int. SQL errors are printed and swallowed, so
 * callers never see an exception: update then has no effect and queryInt returns 0.
 */
package MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JDBC access to one MySQL database, a connection per call. The table is created when missing.
 */
abstract class Database
{
  private final String url;
  private final String user;
  private final String password;
  
  Database(String host, String database, String user, String password, String table)
  {
    this.url = "jdbc:mysql://" + host + ":3306/" + database;
    this.user = user;
    this.password = password;
    // The constructor runs the table statement itself, so the table exists before a subclass makes
    // any other call. This line needs the three fields set above it.
    update(table);
  }
  
  private PreparedStatement prepare(Connection c, String sql, Object... values) throws SQLException
  {
    PreparedStatement st = c.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) {
      // JDBC numbers parameters from 1, so values[0] binds the first ?.
      st.setObject(i + 1, values[i]);
    }
    return st;
  }
  
  void update(String sql, Object... values)
  {
    try (Connection c = DriverManager.getConnection(url, user, password); PreparedStatement st = prepare(c, sql, values)) {
      st.executeUpdate();
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * The first column of the first row, 0 when there is none.
   */
  int queryInt(String sql, Object... values)
  {
    try (Connection c = DriverManager.getConnection(url, user, password); PreparedStatement st = prepare(c, sql, values); ResultSet rs = st.executeQuery()) {
      // Only the first row is read. Having no row gives 0, the same as a failure, so callers
      // cannot tell a missing row from a balance of 0.
      return rs.next() ? rs.getInt(1) : 0;
    } catch (SQLException e) {
      e.printStackTrace();
      return 0;
    }
  }
}
