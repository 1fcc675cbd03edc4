package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /tpaccept: the sender accepts the pending request stored under them in Main.tpa and the
 * requester is brought to them.
 */
public class TPAcceptCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Check if sender is a player
		if (sender instanceof Player) {
			Player p = (Player) sender;

			// Check if the sender typed the command correctly
			if (args.length == 0) {
				// With no pending request, get returns null and t.teleport throws; the catch below
				// turns that into the "no request" message.
				try {
					// Get player from the tpa list
					Player t = Main.tpa.get(p);
					// Teleport player to the sender
					t.teleport(p.getLocation());
					// Send messages to the player and the sender
					t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Player.Accept").replaceAll("%TARGET%", p.getDisplayName()));
					// Placeholders are replaced with replaceAll, so the pattern is a regex; the
					// replacement display name is also regex-interpreted, and a name with '$' or
					// '\' can throw.
					t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Target.Teleport").replaceAll("%PLAYER%", p.getDisplayName()));
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Target.Accept").replaceAll("%PLAYER%", t.getDisplayName()));
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Player.Teleport").replaceAll("%TARGET%", t.getDisplayName()));
					// Remove player from tpa list
					Main.tpa.remove(p);
					return true;
				} catch (Exception ex) {
					// Any exception in the try block lands here, not just a missing request, so a
					// failing config lookup also shows this message.
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Receive"));
				}
			} else {
				// Send command usage to the player
				p.sendMessage(Main.prefix + "§8-=-=-=-=-§4TPAccept§8-=-=-=-=-\n"
						+ Main.prefix + "§aUsage: §8/§ctpaccept\n"
						+ Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!\n"
						+ Main.prefix + "§8-=-=-=-=-§4TPAccept§8-=-=-=-=-");
			}
		} else {
			// Send error message to console
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// Returning false makes Bukkit also print the usage from plugin.yml after every run but an
		// accepted request.
		return false;
	}

}
