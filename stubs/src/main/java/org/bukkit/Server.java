// Stand-in for a Bukkit 1.8.8 server: loads one plug-in as a server does and reads typed lines
// from standard input (see the README): join, quit, op, move, die, NAME /command, /command, stop.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private static final Location SPAWN = new Location("world", 0, 64, 0);

	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	/** Online players by lower-case name, in the order they joined. */
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	/** Commands by lower-case name and alias. */
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server(PrintStream out) {
		this.out = out;
		console = new ConsoleCommandSender(out);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.dispatch(line)) {
		}
	}

	/**
	 * Loads the plug-in from a jar or a classes folder holding plugin.yml, with the data folder
	 * beside it named for the plug-in, registers its commands and enables it.
	 */
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		description.getCommands().forEach((name, settings) -> {
			PluginCommand command = new PluginCommand(String.valueOf(settings.getOrDefault("usage", "/" + name)));
			commands.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) settings.getOrDefault("aliases", Collections.emptyList())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		});
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(file.getAbsoluteFile().getParentFile(), description.getName()));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs one typed line; false for stop.
	 */
	public boolean dispatch(String line) {
		String[] words = line.trim().split(" +");
		CraftPlayer player = players.get(words.length > 1 ? words[1].toLowerCase() : "");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				return false;
			case "join":
				players.put(words[1].toLowerCase(), new CraftPlayer(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0, SPAWN, out));
				break;
			case "quit":
				players.remove(words[1].toLowerCase());
				break;
			case "op":
				player.op = true;
				break;
			case "move":
				player.location = new Location("world", Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				break;
			case "die":
				pluginManager.callEvent(new PlayerDeathEvent(player));
				player.location = SPAWN;
				break;
			default:
				if (words[0].startsWith("/")) {
					perform(console, words, 0);
				} else if (words[1].startsWith("/")) {
					perform(players.get(words[0].toLowerCase()), words, 1);
				} else {
					out.println("Unknown line: " + line);
				}
			}
		} catch (Exception e) {
			out.println("Cannot run \"" + line + "\": " + e);
		}
		return true;
	}

	/**
	 * Hands words[at] (the command with its slash) and the words after it, its arguments, to the
	 * command's executor, and sends the usage when it returns false.
	 */
	private void perform(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
				// Bukkit puts the label in place of <command> and sends each line separately; this
				// sends the usage unchanged.
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The online player of that name, ignoring case, or null. */
	public Player getPlayer(String name) {
		// This matches exact names only, while Bukkit's getPlayer also matches the start of a
		// name.
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}
}
