/*
 * Reports a player's latency in milliseconds, read from the server-side player handle through
 * CraftPlayer. With no argument, a player sender gets their own ping. With one argument, a sender
 * holding sc.ping, console included, gets the named online player's ping.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// The own-ping form needs no permission, only a player sender.
		if(args.length == 0)
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				p.sendMessage(Main.prefix + "§aYour Ping: " + "§6" + getPing(p) + "§6ms");
			}
			else
			{
				sender.sendMessage("§cYou need to be a player to use this command!");
			}
		}
		else if(args.length == 1)
		{
			// Without sc.ping, or when the name matches no online player, this form sends no
			// message at all.
			if(sender.hasPermission("sc.ping"))
			{
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null)
				{
					sender.sendMessage(Main.prefix + "§aThe Ping from the Player §6" + args[0] + "§a is §6" + getPing(t) + "§6ms");
				}
			}
		}
		else
		{
			sender.sendMessage(Main.prefix + "§8-=-=-=-=-§4Ping§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§cping §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Ping§8-=-=-=-=-");
		}
		return false;
	}
	
    /**
     * Casts to CraftPlayer to reach the underlying server entity's ping field; a Player that is
     * not a CraftPlayer makes the cast throw ClassCastException.
     */
    private Integer getPing(Player p)
    {
        return ((CraftPlayer)p).getHandle().ping;
    }

}
