/*
 * Sets the game mode of the sender (one argument) or of a named online player (two arguments),
 * after checking sc.gm on any kind of sender. The first argument picks the mode by number, short
 * form or full name, compared without regard to case. The one-argument form needs a player sender.
 * The two-argument form also works from the console, because it only sends messages back to the
 * sender. Only a successful two-argument change returns true; every other path returns false,
 * which makes Bukkit also print the plugin.yml usage when set.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// The permission is checked before the argument count, so only senders holding sc.gm see
		// even the usage block.
		if(sender.hasPermission("sc.gm"))
		{
			if(args.length == 1)
			{
				// Only a player has a game mode of their own to set.
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou need to be a player to use this command!");
					return false;
				}
				Player p = (Player) sender;
				// Accepted spellings are 0/s/survival, 1/c/creative, 2/a/adventure and
				// 3/spec/spectator; for example "/gm C" matches creative because equalsIgnoreCase
				// ignores case, while "/gm sp" matches none of the four branches and changes
				// nothing.
				if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("survival"))
				{
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Player.Survival"));
				}
				else if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("creative"))
				{
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Player.Creatve"));
				}
				else if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("adventure"))
				{
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Player.Adventure"));
				}
				else if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spec") || args[0].equalsIgnoreCase("spectator"))
				{
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Player.Spectator"));
				}
			}
			else if(args.length == 2)
			{
				// The mode is the first argument and the player the second. For "/gm 1 Steve",
				// Steve is looked up, "1" matches creative, Steve's mode is changed and Steve is
				// messaged, then the sender gets a message with %TARGET% set to "Steve" as typed.
				Player t = Bukkit.getPlayer(args[1]);
				if(t != null)
				{
					// A mode word that matches none of the four branches changes nothing, sends
					// nothing and reaches the final return false.
					if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("survival"))
					{
						t.setGameMode(GameMode.SURVIVAL);
						// The target is messaged before the sender, and each message comes from
						// its own config key.
						t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.Survival"));
						sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.set.Survival").replaceAll("%TARGET%", args[1]));
						return true;
					}
					else if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("creative"))
					{
						t.setGameMode(GameMode.CREATIVE);
						t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.Creative"));
						sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.set.Creative").replaceAll("%TARGET%", args[1]));
						return true;
					}
					else if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("adventure"))
					{
						t.setGameMode(GameMode.ADVENTURE);
						t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.Adventure"));
						sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.set.Adventure").replaceAll("%TARGET%", args[1]));
						return true;
					}
					else if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spec") || args[0].equalsIgnoreCase("spectator"))
					{
						t.setGameMode(GameMode.SPECTATOR);
						t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.Spectator"));
						sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.GameMode.Target.set.Spectator").replaceAll("%TARGET%", args[1]));
						return true;
					}
				}
				else
				{
					// An offline or unknown name gets the usage block rather than a not-found
					// message.
					sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4GM§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cgm §8<§cGameMode§8> §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Command§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4GM§8-=-=-=-=-" );
				}
			}
			else
			{
				// Zero arguments, or three or more, land here.
				sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4GM§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cgm §8<§cGameMode§8> §8<§l§n§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Command§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4GM§8-=-=-=-=-");
			}
		}
		else
		{
			sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
		}
		return false;
	}

}
