package MySQL;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * The kits each player has, one row per player name and kit. Kits already there stay as they are.
 */
public class Kits
  extends Database
{
  public Kits(Plugin plugin, String host, String database, String user, String password)
  {
    super(host, database, user, password, "CREATE TABLE IF NOT EXISTS kits (name VARCHAR(16) NOT NULL, kit VARCHAR(16) NOT NULL, PRIMARY KEY (name, kit)) DEFAULT CHARSET=utf8mb4");
  }
  
  private void add(Player p, String... kits)
  {
    for (String kit : kits) {
      update("INSERT IGNORE INTO kits (name, kit) VALUES (?, ?)", p.getName(), kit);
    }
  }
  
  public void setkits(Player p)
  {
    add(p, "Warrior", "Tank", "Vampire", "Pyro", "Hai", "Leben", "Känguru");
  }
  
  public void newkitDelphin(Player p)
  {
    add(p, "Delphin");
  }
  
  public void newkitmagier(Player p)
  {
    add(p, "Magier");
  }
}
