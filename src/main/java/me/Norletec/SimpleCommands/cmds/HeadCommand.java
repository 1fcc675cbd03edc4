/*
 * Gives a player with sc.head a player head whose owner is the one name they pass, then sends the
 * configured Head.give message with %TARGET% replaced by that name. Console senders, players
 * without the permission, and calls with no name or several names get a fixed, configured or usage
 * message instead.
 */
package me.Norletec.SimpleCommands.cmds;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Handles /head: gives the sender the head of the named player, which needs sc.head.
 */
public class HeadCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(p.hasPermission("sc.head"))
			{
				// Exactly one argument is needed, so "/head" and "/head A B" both fall through to
				// the usage banner.
				if(args.length == 1)
				{
					// Data value 3 makes the skull a player head; its owner gives the skin.
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta meta = (SkullMeta) head.getItemMeta();
					meta.setOwner(args[0]);
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
					// %TARGET% is the name as typed, and it is not checked against the online
					// players.
					p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Head.give").replace("%TARGET%", args[0]));
				}
				else
				{
					p.sendMessage(Main.prefix + "§8-=-=-=-=-§4Head§8-=-=-=-=-" + '\n' + Main.prefix + "§aUsage: §8/§chead §8<§cPlayername§8>" + '\n' + Main.prefix + "§aThis Command belongs to the §6Simple-Commands§a plugin!" + '\n' + Main.prefix + "§8-=-=-=-=-§4Head§8-=-=-=-=-");
				}
			}
			else
			{
				p.sendMessage(Main.prefix + Main.getInstance().getConfigManager().getString("SimpleCommands.Messages.NoPermissions"));
			}
		}
		else
		{
			sender.sendMessage("§cYou need to be a player to use this command!");
		}
		// The server sends the command's usage after any false return, so every path above is
		// followed by that line.
		return false;
	}

}
