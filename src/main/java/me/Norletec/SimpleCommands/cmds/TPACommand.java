/*
 * Records a teleport request: the requester names one online player, the pair is put into Main.tpa
 * with the target as key and the requester as value, and both players get a config message. No
 * permission is checked, so any player sender may use it.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPACommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(args.length == 1)
			{
				Player t = Bukkit.getPlayer(args[0]);
				try
				{
					Main.tpa.put(t, p);
					// %PLAYER% is filled with the requester's display name, which may differ from
					// the account name, while %TARGET% below uses the name as typed.
					t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Target.Question").replaceAll("%PLAYER%", p.getDisplayName()));
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Player.Question.send").replaceAll("%TARGET%", args[0]));
				}
				catch(Exception ex)
				{
					// an offline target makes t null and lands here
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Player.Isn'tOnline").replace("%TARGET%", args[0]));
				}
			}
			else
			{
				// Any argument count other than one prints the usage block.
				p.sendMessage(Main.prefix + "§8-=-=-=-=-§4TPA§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§ctpa §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4TPA§8-=-=-=-=-" );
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
