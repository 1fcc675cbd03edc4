/*
 * Shows the plugin's author information to senders holding sc.info when called without arguments.
 * Any argument prints a usage block, and senders without the permission get the configured
 * no-permission message.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SCCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("sc.info"))
		{
			if(args.length == 0)
			{
				// These four lines go out as separate sendMessage calls, whereas the usage blocks
				// in this package join their lines with '\n' into one message.
				sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4Simple-Commnds§8-=-=-=-=-");
				sender.sendMessage(Main.prefix + "§aThis Plugin is written by §6ExampleDev");
				sender.sendMessage(Main.prefix + "§5YouTube: §l§5ExampleDev");
				sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4Simple-Commnds§8-=-=-=-=-");
			}
			else
			{
				// Any argument at all, for example /sc help, lands here.
				sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4Fly§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§csc" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Fly§8-=-=-=-=-");
			}
		} 
		else
		{
			sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
		}
		return false;
	}

}
