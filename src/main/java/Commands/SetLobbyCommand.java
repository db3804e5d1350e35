/*
 * Lets an operator store their current position as the lobby through main.onsetLocation;
 * non-players get no reply and other players get a permissions message. Always returns true, so
 * Bukkit never prints a usage line.
 */
package Commands;

import TalbeTec.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLobbyCommand implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		
		
		if(p.isOp()){
			
			main.onsetLocation(p, "lobby");
			
			p.sendMessage(main.pr + "Du hast die Lobby gesetzt");
			
		}else{
			
			p.sendMessage(main.pr + "§cKeine permissions");
			
		}
		
		return true;
		
	}
	
}
