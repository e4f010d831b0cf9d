/*
 * Handles the block commands: consoles and players without system.blocks get a message; any other
 * player gets the selection menu opened.
 */
package sb.iRedax_.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sb.iRedax_.main.Main;
import sb.iRedax_.main.Menu;

public class CMD_blocks implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.getNoPlayer);
			return true;
		} else {
			Player p = (Player) sender;
			if (!p.hasPermission("system.blocks")) {
				p.sendMessage(Main.getNoPerm);
				return true;
			}
			
			// Zero arguments and any number of arguments open the same menu, so arguments change
			// nothing.
			if(args.length == 0) {
				
				Menu.onOpenMenu(p);
				
			}
			
			if(args.length >= 1) {
				
				Menu.onOpenMenu(p);
				
			}
			
			
		}
		return true;
	}

}
