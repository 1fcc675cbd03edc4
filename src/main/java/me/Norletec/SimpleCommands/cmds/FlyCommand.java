/*
 * Toggles allowFlight for the sending player, or for one named online player; both forms need a
 * player sender holding sc.fly. Each toggle reads the current allowFlight value, writes its
 * opposite and sends a config message to whoever was changed. A name that matches no online
 * player, or more than one argument, prints a usage block.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("sc.fly")) {
				if (args.length == 0) {
					// Toggle example: a player who may fly runs /fly, allowFlight goes from true
					// to false and they get the remove message; running it again sets it back to
					// true with the add message.
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage(Main.prefix
								+ Main.getInstance().getConfigManager().getString("SimpleCommands.Fly.Player.remove"));
					} else {
						p.setAllowFlight(true);
						p.sendMessage(Main.prefix
								+ Main.getInstance().getConfigManager().getString("SimpleCommands.Fly.Player.add"));
					}
				} else if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Fly§8-=-=-=-=-" + '\n' + Main.prefix
								+ "§aUsage: §8/§cfly §8<§l§n§cPlayername§8>" + '\n' + Main.prefix
								+ "§aThis Command belongs to the §6Simple-Command§a plugin!" + '\n' + Main.prefix
								+ "§8-=-=-=-=-§4Fly§8-=-=-=-=-");
					} else {
						// The target gets a config message in either direction, but the sender is
						// told only when flight is taken away; granting it sends the sender
						// nothing.
						if (t.getAllowFlight()) {
							t.setAllowFlight(false);
							t.sendMessage(Main.prefix + Main.getInstance().getConfigManager()
									.getString("SimpleCommands.Fly.Target.remove"));
							p.sendMessage(Main.prefix + "§aYou have kick the Player §6" + args[0] + "§a out of fly!");
						} else {
							t.setAllowFlight(true);
							t.sendMessage(Main.prefix
									+ Main.getInstance().getConfigManager().getString("SimpleCommands.Fly.Target.add"));
						}
					}
				} else {
					p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Fly§8-=-=-=-=-" + '\n' + Main.prefix
							+ "§aUsage: §8/§cfly §8<§cPlayername§8>" + '\n' + Main.prefix
							+ "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix
							+ "§8-=-=-=-=-§4Fly§8-=-=-=-=-");
				}
			} else {
				p.sendMessage(Main.prefix
						+ Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
			}
		} else {
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// Returning false on every path lets Bukkit also print the plugin.yml usage, if set.
		return false;
	}

}
