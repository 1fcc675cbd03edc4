package me.Norletec.SimpleCommands.cmds;

import java.util.ArrayList;
import java.util.List;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles membership of a player in the vanished list, either for the sender or for a named online
 * player; every online player hides a member and shows them again once they leave it.
 */
public class VanishCommand implements CommandExecutor {
	
	/**
	 * Static, so one list is shared by every executor instance and lives until the class unloads;
	 * entries are Player objects and equality depends on Bukkit's Player implementation.
	 */
	private static List<Player> vanished = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Check if sender is a player
		if (sender instanceof Player) {
			// The cast is only reached after the instanceof check above.
			Player p = (Player) sender;

			// Check if player has the permissions
			if (p.hasPermission("sc.vanish")) {

				// Check if the sender typed the command correctly
				if (args.length == 0) {
					// Remove or add player to vanish
					if (vanished.contains(p)) {
						// List.remove(Object) removes only the first match; add below never checks
						// again, but the contains branch keeps each player in at most once.
						vanished.remove(p);
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
						// Send message to player
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Vanish.Player.remove"));
					} else {
						vanished.add(p);
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
						// Send message to player
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Vanish.Player.add"));
					}
				} else if (args.length == 1) {
					// Bukkit.getPlayer matches online players only and returns null for offline or
					// unknown names.
					Player t = Bukkit.getPlayer(args[0]);
					if (t != null) {
						// The same toggle as the no-argument case, applied to the target.
						if (vanished.contains(t)) {
							// Remove player from vanish
							vanished.remove(t);
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.showPlayer(t);
							}
							// Send Messages to the target and to the sender
							t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Vanish.Target.remove"));
							// Echoes args[0] as typed, which may differ in case from the actual
							// player name.
							p.sendMessage(Main.prefix + "§aYou have kick the Player §6" + args[0] + "§a out of the Vanish!");
						} else {
							// Add player to vanish
							vanished.add(t);
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.hidePlayer(t);
							}
							// Send messages to the target and to the sender
							t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Vanish.Target.add"));
							p.sendMessage(Main.prefix + "§aYou have put the Player §6" + args[0] + "§a in the Vanish!");
						}
					} else {
						// Send message when player is not online
						p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Vanish.OfflinePlayer").replace("%TARGET%", args[0]));
					}
				} else {
					// Send command usage to the player
					p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Vanish§8-=-=-=-=-\n"
							+ Main.prefix + "§aUsage: §8/§cvanish §8<§cPlayername§8>\n"
							+ Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!\n"
							+ Main.prefix + "§8-=-=-=-=-§4Vanish§8-=-=-=-=-");
				}
			} else {
				// Send no permission error message to the player
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
			}

		} else {
			// Send error message to console
			sender.sendMessage("§cYou need to be a player to use this command!");
		}

		// Returning false makes Bukkit also print the plugin.yml usage.
		return false;
	}

}
