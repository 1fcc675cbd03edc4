/*
 * Acts as the plugin's entry point and holds state shared with the command and listener classes.
 * On enable it stores itself in a static field, builds the config manager, registers default
 * message texts and saves them, registers the death listener, prints a console banner, binds each
 * command name to its executor and finally sets the chat prefix. Other classes reach this state
 * statically: the tpa map links pending teleport requests, the back map holds death locations, and
 * message texts come through getInstance().getConfigManager().
 */
package me.Norletec.SimpleCommands.main;

import java.util.HashMap;

import me.Norletec.SimpleCommands.cmds.BackCommand;
import me.Norletec.SimpleCommands.cmds.ECCommand;
import me.Norletec.SimpleCommands.cmds.FlyCommand;
import me.Norletec.SimpleCommands.cmds.GMCommand;
import me.Norletec.SimpleCommands.cmds.HeadCommand;
import me.Norletec.SimpleCommands.cmds.HealCommand;
import me.Norletec.SimpleCommands.cmds.InvseeCommand;
import me.Norletec.SimpleCommands.cmds.PingCommand;
import me.Norletec.SimpleCommands.cmds.SCCommand;
import me.Norletec.SimpleCommands.cmds.TPACommand;
import me.Norletec.SimpleCommands.cmds.TPAcceptCommand;
import me.Norletec.SimpleCommands.cmds.TPAdenyCommand;
import me.Norletec.SimpleCommands.cmds.VanishCommand;
import me.Norletec.SimpleCommands.config.ConfigManager;
import me.Norletec.SimpleCommands.listener.DeathListener;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set at the start of onEnable, so getInstance returns null until then.
	 */
	public static Main instance;
	private ConfigManager configManager;
	/**
	 * Prepended to plugin chat messages by the command classes; it stays null until the last step
	 * of onEnable assigns it.
	 */
	public static String prefix;
	public static String world = "world";
	
	/**
	 * Pending teleport requests, keyed by the player who received the request and mapping to the
	 * player who sent it. tpaccept teleports the value to the key, and both tpaccept and tpadeny
	 * remove the key. A new put for the same receiver replaces the older request.
	 */
	public static HashMap<Player, Player> tpa = new HashMap<>();
	/**
	 * Last death location per player name, written by DeathListener on every death; a later death
	 * overwrites the earlier entry.
	 */
	public static HashMap<String, Location> back = new HashMap<>();
	
	@Override
	public void onEnable() {
		// Assigned first so that getInstance returns this plugin for any code run later in this
		// method or afterwards.
		instance = this;

		// Config
		configManager = new ConfigManager(this);
		// Set default config
		initDefaults();
		// Events
		Bukkit.getPluginManager().registerEvents(new DeathListener(), this);
		
		// Send plugin Message to console.
		ConsoleCommandSender console = getServer().getConsoleSender();
		// The banner is printed line by line, with blank lines spacing out the plugin name,
		// version and authors taken from plugin.yml.
		console.sendMessage("");
		console.sendMessage("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		console.sendMessage("");
		console.sendMessage("Plugin : " + getDescription().getName());
		console.sendMessage("Version : " + getDescription().getVersion());
		// getAuthors returns a list, so it prints in list form, for example [Name] for a single
		// author.
		console.sendMessage("Author : " + getDescription().getAuthors());
		console.sendMessage("");
		console.sendMessage("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		console.sendMessage("");
		
		// Add Command Executors
		getCommand("vanish").setExecutor(new VanishCommand());
		// Each name passed to getCommand must be declared in plugin.yml; Bukkit returns null for
		// an undeclared name, and calling setExecutor on that null would throw and abort the rest
		// of onEnable.
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("ping").setExecutor(new PingCommand());
		getCommand("head").setExecutor(new HeadCommand());
		getCommand("gm").setExecutor(new GMCommand());
		// tpaccept and tpadeny keep no request state of their own; they read and clear entries in
		// the static tpa map.
		getCommand("tpa").setExecutor(new TPACommand());
		getCommand("tpaccept").setExecutor(new TPAcceptCommand());
		getCommand("tpadeny").setExecutor(new TPAdenyCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("back").setExecutor(new BackCommand());
		getCommand("invsee").setExecutor(new InvseeCommand());
		getCommand("ec").setExecutor(new ECCommand());
		getCommand("simplecommands").setExecutor(new SCCommand());
		
		
		// Assigned last, after every executor is bound; this text uses § color codes directly,
		// unlike the & codes in the config defaults.
		prefix = "§8[§4Simple-Commands§8] » ";
	}

	/**
	 * Static accessor that the command classes use to reach the config manager, as in
	 * Main.getInstance().getConfigManager().getString(...).
	 */
	public static Main getInstance() {
		return instance;
	}

	/**
	 * Returns the manager built in onEnable; before that it is null.
	 */
	public ConfigManager getConfigManager() {
		return configManager;
	}

	/**
	 * Must run after configManager is created, since every line goes through getConfigManager().
	 * Each addDefault gives a message path under Config.SimpleCommands its default text, with &
	 * color codes and placeholders such as %TARGET% or %PLAYER% that the command classes replace.
	 */
	public void initDefaults() {

		// Vanish Command
		// Player
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Vanish.Player.remove", "&cYou left the Vanish!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Vanish.Player.add", "&aYou entered the Vanish");
		// Target
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Vanish.Target.remove", "&cYou were kick out of the Vanish!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Vanish.Target.add", "&aYou entered the Vanish");
		// The command replaces %TARGET% with the typed name, so /vanish Someone for a player who
		// is not online names Someone in the reply.
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Vanish.OfflinePlayer", "&cThe Player&6 %TARGET%&c was not found!");

		// Fly Command
		// Player
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Fly.Player.remove", "&cYou left fly!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Fly.Player.add", "&aYou entered fly!");
		// Target
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Fly.Target.remove", "&cYou were kick out of fly!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Fly.Target.add", "&aYou entered Fly");

		// Head Command
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Head.give", "&aYou have now the head from &6%TARGET%&a!");

		// GameMode Command
		// Player Self
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Player.Survival", "&aYou're now in &2GameMode &60");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Player.Creatve", "&aYou're now in &2GameMode &61");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Player.Adventure", "&aYou're now in &2GameMode &62");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Player.Spectator", "&aYou're now in &2GameMode &63");
		// Target
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.Survival", "&aYou're now in &2GameMode &60");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.Creative", "&aYou're now in &2GameMode &61");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.Adventure", "&aYou're now in &2GameMode &62");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.Spectator", "&aYou're now in &2GameMode &63");
		// Set Target(s)
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.set.Survival", "&aYou have put the Player&6 %TARGET%&a in&2 GameMode&6 0");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.set.Creative", "&aYou have put the Player&6 %TARGET%&a in&2 GameMode&6 1");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.set.Adventure", "&aYou have put the Player&6 %TARGET%&a in&2 GameMode&6 2");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.GameMode.Target.set.Spectator", "&aYou have put the Player&6 %TARGET%&a in&2 GameMode&6 3");

		// TPA-Command
		// Target side
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Target.Question", "&aThe Player&6 %PLAYER%&a has send you an TPA!");
		// Player side
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Player.Question.send", "&aYou have sennd the Player&6 %TARGET%&a an TPA!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Player.Isn'tOnline", "&cThe Player &6%TARGET%&c was not found!");
		// Target side
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Target.Accept", "&aYou have accepted the TPA-request from§6 %PLAYER%");
		// tpaccept sends this to the requesting player, with %PLAYER% set to the display name of
		// the player who accepted.
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Target.Teleport", "&aYou will be teleported to the Player&6 %PLAYER%");
		// Player side
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Player.Accept", "&aYou're TPA-request to&6 %TARGET% &awas accepted!");
		// tpaccept sends this to the accepting player, with %TARGET% set to the requester's
		// display name.
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Player.Teleport", "&aThe Player&6 %TARGET%&a will be Teleportetd to you!");
		// Only for Target
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Receive", "&cYou haven't recieve any TPA-request yet!");
		// TPA deny
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Target.Deny", "&cYou have rejected the TPA-request!");
		// tpadeny sends this to the requester, with %TARGET% set to the display name of the player
		// who denied. TPA.Receive above is the reply to tpaccept or tpadeny when no request is
		// pending.
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.TPA.Player.Deny", "&cYou're TPA-request to&6 %TARGET%&c have been rejected!");

		// Heal Command
		// Only for Player 
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Heal.Player.Heal", "&aYou have been healed!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Heal.Taget.Heal", "&aYou have been healed!");
		// For Player and Target
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Heal.Player.Target.Heal", "&aYou have healed the Player&6 %TARGET%");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Heal.Target.NotFound", "&cThe Player&6 %TARGET%&c was not found!");
		
		// Back
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Back.Teleport", "&aYou have been teleported to your last death!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Back.PlayerNotDie", "&cYou're not died yet!");
		
		// Invsee
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Invsee.OfflinePlayer", "&cThe Player&6 %TARGET%&c was not found!");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Invsee.open", "&aYou have opened the Inventory from the Player&6 %TARGET%");
		
		// EnderChest
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.EnderChest.open", "&aYou have opened your EnderChest!");
		getConfigManager().getConfig().addDefault("Config.SimplCommands.EnderChest.Target.open", "&aYou have opened the EnderChest from the Player&6 %TARGET%");
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.EnderChest.OfflinePlayer", "&cThe Player&6 %TARGET%&c was not found!");
		
		// No Permissions
		getConfigManager().getConfig().addDefault("Config.SimpleCommands.Messages.NoPermissions", "&cYou don't have the Permission for this Command!");
		// Called once, after every addDefault above, so no default registered in this method is
		// left out of the save.
		getConfigManager().saveConfig();
	}
}
