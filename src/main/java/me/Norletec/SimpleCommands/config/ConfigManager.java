package me.Norletec.SimpleCommands.config;

import java.io.File;
import java.io.IOException;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps the messages in config.yml in the plugin's data folder; a server owner's edits there win
 * over the defaults that Main registers.
 */
public class ConfigManager {

	private final File file;
	private final FileConfiguration config;

	public ConfigManager(Main plugin) {
		// Only the path is fixed here. This class writes nothing before saveConfig, so the file
		// and its folder may not exist yet.
		file = new File(plugin.getDataFolder(), "config.yml");
		// Reads the file where one exists; with copyDefaults, saveConfig writes every default too.
		config = YamlConfiguration.loadConfiguration(file);
		config.options().copyDefaults(true);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			// A failed save is only printed, so the plugin keeps running on the messages held in
			// memory.
			e.printStackTrace();
		}
	}

	/**
	 * The message stored under "Config." + path, where Main writes its keys, with the & colour codes
	 * turned into §.
	 */
	public String getString(String path) {
		return ChatColor.translateAlternateColorCodes('&', config.getString("Config." + path));
	}
}
