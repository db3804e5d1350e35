/*
 * Keeps coin balances in a coins table keyed by player name, using Database's update and queryInt.
 * createAccount adds a zero row only for a name not yet in the table. addCoins changes only an
 * existing row, so it does nothing for a name without one, and getCoins then returns 0.
 */
package MySQL;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Coin balances by player name.
 */
public class Coins
  extends Database
{
  public Coins(Plugin plugin, String host, String database, String user, String password)
  {
    super(host, database, user, password, "CREATE TABLE IF NOT EXISTS coins (name VARCHAR(16) PRIMARY KEY, coins INT NOT NULL)");
  }
  
  public void createAccount(Player p)
  {
    update("INSERT IGNORE INTO coins (name, coins) VALUES (?, 0)", p.getName());
  }
  
  public int getCoins(Player p)
  {
    return queryInt("SELECT coins FROM coins WHERE name = ?", p.getName());
  }
  
  public void addCoins(Player p, int coins)
  {
    update("UPDATE coins SET coins = coins + ? WHERE name = ?", coins, p.getName());
  }
}
