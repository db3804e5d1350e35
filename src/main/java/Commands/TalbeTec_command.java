/*
 * Handles a multi-purpose player command and supplies nicknamed name tags. onCommand dispatches on
 * argument count, and the blocks for zero, one and two arguments are independent checks, each
 * gated by its own permission except coins. The nick subcommand writes the shared nick map, which
 * the name tag listener reads whenever TagAPI refreshes a player. A nick change therefore reaches
 * other clients only after refreshPlayer is called.
 */
package Commands;

import CountDown.lobbycd;

import TalbeTec.main;

import MySQL.Coins;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class TalbeTec_command implements CommandExecutor,Listener{

/**
 * Created once per command instance at construction, reading main.m at that moment; the coins
 * subcommand queries it on every call.
 */
Coins c = new Coins(main.m, "mysql.db.example", "dbuser", "dbuser", "PASSWORD");	
	

/**
 * Keyed by real player name. The name tag listener below reads it to show the nick, on the
 * asynchronous tag thread; static, since the command and the listener are two instances.
 */
public static Map<String, String> nick = new ConcurrentHashMap<String, String>();
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {

		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		
		// Without eg.help, a bare command produces no output at all.
		if(args.length == 0){
			if(p.hasPermission("eg.help")){
			p.sendMessage(main.pr + "/start");
			p.sendMessage(main.pr + "/setlobby");
			p.sendMessage(main.pr + "/setspawn <SpawnNummer>");
			p.sendMessage(main.pr + "/coins");
			p.sendMessage(main.pr + "/nick");
			}
			}
		if(args.length == 1){
			
			if(p.hasPermission("eg.start")){
			if(args[0].equalsIgnoreCase("start")){
				
				// Sets lobbycd.cd to 11 and sends no reply.
				lobbycd.cd = 11;
				
			}
			}
			if(args[0].equalsIgnoreCase("setlobby") && p.hasPermission("eg.setlobby")){
				
				main.onsetLocation(p, "lobby");
				
				p.sendMessage(main.pr + "Lobby wurde gesezt");
				
			}
			// Needs no permission and reports the value straight from Coins.getCoins.
			if(args[0].equalsIgnoreCase("coins")){
				
				p.sendMessage(main.pr + "Du hast " + c.getCoins(p) + " coins");
				
			}
			
			}
		
		
		if(args.length == 2){
			if(args[0].equalsIgnoreCase("nick")){
				if(p.hasPermission("eg.nick")){
					
					// Nicks over 16 characters are refused; one of exactly 16 passes.
					if(args[1].length() > 16){
						p.sendMessage(main.pr + "Der nick ist zu lang");
					}else{
						
						if(!args[1].equalsIgnoreCase("off")){
							nick.put(p.getName(), args[1]);
							
							// These run before setDisplayName below, so the leave message shows
							// the player's previous display name and the join message shows the
							// new nick, imitating a real leave and rejoin.
							main.broadcast("Der Spieler " + p.getDisplayName() + ChatColor.DARK_AQUA + " hat das Spiel verlassen");
							main.broadcast(ChatColor.GREEN + args[1] + ChatColor.DARK_AQUA + " hat das Spiel betreten");
							
							p.sendMessage(main.pr + "Du heißt nun " + "§a" + args[1]);
							
							p.setDisplayName("§a" + args[1]);
						
							p.setPlayerListName("§a" + args[1]);
							
							// Re-sends the player's tag so viewers get a fresh
							// AsyncPlayerReceiveNameTagEvent and see the nick.
							TagAPI.refreshPlayer(p);
							
						}
						
					}
					
					// Checked outside the length test; "off" is three characters, so it always
					// reaches here, and the earlier check keeps it from ever being stored as a
					// nick.
					if(args[1].equalsIgnoreCase("off")){
						
						nick.remove(p.getName());
						TagAPI.refreshPlayer(p);
						
						// eg.yt holders and ops get their colored name back, other players their
						// plain name.
						if(p.hasPermission("eg.yt")){
							
								p.setDisplayName(ChatColor.DARK_RED + p.getName());
								p.setPlayerListName(ChatColor.DARK_RED + p.getName());
								
							}else if(p.isOp()){
								
								p.setDisplayName(ChatColor.DARK_PURPLE + p.getName());
								p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
								
							}else{
								
								p.setDisplayName(p.getName());
								p.setPlayerListName(p.getName());
								
							}
					
					}
			
			}
				}
			if(args[0].equalsIgnoreCase("setspawn")){
				
				if(p.hasPermission("eg.setspawn")){
					
					int i;
					try {
						i = Integer.parseInt(args[1]);
					} catch (NumberFormatException ex) {
						// A non-numeric index, such as "abc", ends the command silently with
						// nothing saved.
						return true;
					}
					
					p.sendMessage("§aSpawn " + i + " set");
					
						String w = p.getWorld().getName();
						double x = p.getLocation().getX();
						double y = p.getLocation().getY();
						double z = p.getLocation().getZ();
						double yaw = p.getLocation().getYaw();
						double pitch = p.getLocation().getPitch();
					
					// For index 3 the keys become Spawn.3.world, Spawn.3.x and so on; setting the
					// same index again overwrites the earlier spawn.
					main.cfg.set("Spawn." + i + ".world", w);
					main.cfg.set("Spawn." + i + ".x", x);
					main.cfg.set("Spawn." + i + ".y", y);
					main.cfg.set("Spawn." + i + ".z", z);
					main.cfg.set("Spawn." + i + ".pitch", pitch);
					main.cfg.set("Spawn." + i + ".yaw", yaw);
					
					try {
						
						// Written to disk at once; a failed save only prints the stack trace,
						// after the player was already told the spawn was set.
						main.cfg.save(main.file);
						
					} catch (IOException e) {
						
						e.printStackTrace();
						
					}
					
				}
				
		}
		}
		
		
		return true;
		}

	@EventHandler
	public void on(AsyncPlayerReceiveNameTagEvent e)
	{
		Player p = e.getNamedPlayer();
		
		if(nick.containsKey(p.getName())){
		
			// The tag gets the bare nick without the green code used for the display name, so the
			// name tag shows the nick uncoloured.
			e.setTag(nick.get(p.getName()));
			
		}else{
		
			e.setTag(p.getName());
			
		}
		
	}	
}
