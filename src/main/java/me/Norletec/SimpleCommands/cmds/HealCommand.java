package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /heal: restores health to its maximum, food to 20 and clears burning for the sender or
 * one named online player.
 */
public class HealCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// The permission covers both forms; the no-argument form needs a player sender.
		if(sender.hasPermission("sc.heal"))
		{
			if(args.length == 0)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou need to be a player to use this command!");
					return false;
				}
				Player p = (Player) sender;
				// setHealth refuses more than the player's maximum health, which may be below 20.
				p.setHealth(p.getMaxHealth());
				p.setFoodLevel(20);
				p.setFireTicks(0);
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Heal.Player.Heal"));
			}
			else if(args.length == 1)
			{
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null)
				{
					t.setHealth(t.getMaxHealth());
					t.setFoodLevel(20);
					t.setFireTicks(0);
					// Config keys are read exactly as written here, including "Taget", so the
					// config file must use the same spelling.
					t.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Heal.Taget.Heal"));
					sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Heal.Player.Target.Heal").replaceAll("%TARGET%", args[0]));
				}
				else
				{
					sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Heal.Target.NotFound").replace("%TARGET%", args[0]));
				}
			}
			else
			{
				sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4Heal§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cheal §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Heal§8-=-=-=-=-");
			}
		}
		else
		{
			sender.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
		}
		return false;
	}

}
