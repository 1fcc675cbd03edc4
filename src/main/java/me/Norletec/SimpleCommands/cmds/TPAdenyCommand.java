package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /tpadeny: drops the pending request stored under the sender and tells both sides.
 */
public class TPAdenyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Check if sender is a player
		if (sender instanceof Player) {
			Player p = (Player) sender;

			// Check if the sender typed the command correctly
			if (args.length == 0) {
				// Get player from the tpa list
				Player t = Main.tpa.get(p);
				// No pending request
				if (t == null) {
					// Checks null explicitly here, unlike TPAcceptCommand, which relies on the
					// catch instead.
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Receive"));
					// The request map is left untouched when there was nothing to deny.
					return false;
				}
				// Send messages to the player and the sender
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Target.Deny"));
				t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.TPA.Player.Deny").replaceAll("%TARGET%", p.getDisplayName()));
				// Remove player from tpa list
				Main.tpa.remove(p);
			} else {
				// Send command usage to the player
				p.sendMessage(Main.prefix + "§8-=-=-=-=-§4TPAdeny§8-=-=-=-=-\n"
						+ Main.prefix + "§aUsage: §8/§ctpadeny \n"
						+ Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!\n"
						+ Main.prefix + "§8-=-=-=-=-§4TPAdeny§8-=-=-=-=-");
			}
		} else {
			// Send error message to console
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// Returning false makes Bukkit also show the plugin.yml usage.
		return false;
	}

}
