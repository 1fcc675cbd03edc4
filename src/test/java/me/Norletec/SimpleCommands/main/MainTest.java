/*
 * Checks start-up. Enabling prints the plug-in's name, version and author and binds an executor to
 * every command in plugin.yml. It also saves config.yml with every default message under Config.
 * The second test writes a config holding one edited message and restarts the server. /fly must
 * then send that message with & codes turned into §, while the file keeps the & form and gains the
 * defaults it lacked.
 */
package me.Norletec.SimpleCommands.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import me.Norletec.SimpleCommands.PluginTest;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class MainTest extends PluginTest {

	@Test
	public void enablesWithEveryCommandAndWritesTheDefaults() throws Exception {
		assertTrue(printed().contains("Plugin : SimpleCommands\nVersion : 1.0\nAuthor : [ExampleDev]\n"));
		// A command left without an executor would only show up as the internal-error message when
		// typed, so each one is checked here.
		assertEquals(13, plugin.getDescription().getCommands().size());
		for (String name : plugin.getDescription().getCommands().keySet()) {
			assertNotNull(name, plugin.getCommand(name).getExecutor());
		}
		FileConfiguration saved = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals("&aYou entered fly!", saved.getString("Config.SimpleCommands.Fly.Player.add"));
		assertEquals("&cYou don't have the Permission for this Command!", saved.getString("Config.SimpleCommands.Messages.NoPermissions"));
	}

	@Test
	public void editedMessageWinsAndIsSentWithItsColours() throws Exception {
		try (Writer out = new OutputStreamWriter(new FileOutputStream(CONFIG), StandardCharsets.UTF_8)) {
			out.write("Config:\n  SimpleCommands:\n    Fly:\n      Player:\n        add: '&bUp &lhigh'\n");
		}
		// @Before already started a server on defaults, so a second start is needed to read the
		// edited file.
		start();
		assertHas(type("join Alpha", "op Alpha", "Alpha /fly"), "[Alpha] " + Main.prefix + "§bUp §lhigh");
		FileConfiguration saved = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals("&bUp &lhigh", saved.getString("Config.SimpleCommands.Fly.Player.add"));
		// The remove key, absent from the edited file, is written back from the defaults when the
		// config is saved.
		assertEquals("&cYou left fly!", saved.getString("Config.SimpleCommands.Fly.Player.remove"));
	}
}
