/*
 * Opens an ender chest view for the sending player: their own with no argument, or a named online
 * player's with one argument and the sc.ec permission. Any other argument count prints a usage
 * block. Every path returns false, which makes Bukkit also print the plugin.yml usage when one is
 * set.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ECCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The own-chest form checks no permission.
			if (args.length == 0){
				p.openInventory(p.getEnderChest());
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.EnderChest.open"));
			}else if(args.length == 1){
				// Bukkit.getPlayer finds online players only, and the messages below fill %TARGET%
				// with the name as typed, not the matched player's name.
				Player t = Bukkit.getPlayer(args[0]);
				if (t != null) {
					// The online check comes before the permission check, so a sender without
					// sc.ec who names an offline player gets the offline message, not the
					// no-permission one.
					if (p.hasPermission("sc.ec")) {
						p.openInventory(t.getEnderChest());
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimplCommands.EnderChest.Target.open").replaceAll("%TARGET%", args[0]));
					} else {
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
					}
				} else {
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.EnderChest.OfflinePlayer").replace("%TARGET%", args[0]));
				}
			} else {
				p.sendMessage(Main.prefix + "§8-=-=-=-=-§4EnderChest§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cec §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4EnderChest§8-=-=-=-=-");
			}
		} else {
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		return false;
	}
}
