/*
 * Opens a named online player's inventory for the sending player, who must hold sc.invsee. A name
 * that matches no online player gets the configured offline message. Any argument count other than
 * one prints a usage block.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvseeCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(p.hasPermission("sc.invsee"))
			{
				if(args.length == 1)
				{
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null)
					{
						// Nothing stops a player from naming themselves, in which case the view
						// shows their own inventory; %TARGET% below is the name as typed.
						p.openInventory(t.getInventory());
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Invsee.open").replaceAll("%TARGET%", args[0]));
					}
					else
					{
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Invsee.OfflinePlayer").replace("%TARGET%", args[0]));
					}
				}
				else
				{
					p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Invsee§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cinvsee §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Invsee§8-=-=-=-=-");
				}
			}
			else
			{
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
			}
		}
		else
		{
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// Returning false on every path lets Bukkit also print the plugin.yml usage, if set.
		return false;
	}

}
