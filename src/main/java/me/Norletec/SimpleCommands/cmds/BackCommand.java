/*
 * Sends a player back to the location stored for their name in Main.back, then removes that entry
 * so each stored location can be used only once. Console senders, and calls that pass any
 * argument, get a message instead of a teleport.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BackCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// No permission is checked, so any player may use the command.
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(args.length == 0)
			{
				if(Main.back.containsKey(p.getName()))
				{
					p.teleport(Main.back.get(p.getName()));
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Back.Teleport"));
					// The entry is removed only after the teleport, so a second /back with no new
					// stored location gets the PlayerNotDie message.
					Main.back.remove(p.getName());
					return true;
				}
				else
				{
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Back.PlayerNotDie"));
				}
			}
			else
			{
				p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Back§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cback " + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Back§8-=-=-=-=-");
			}
		}
		else
		{
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// Returning false makes Bukkit also print the command's usage from plugin.yml, on every
		// path but a teleport.
		return false;
	}

}
