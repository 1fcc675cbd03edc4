package me.Norletec.SimpleCommands;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the stand-in server with the plug-in from target/classes, as a server loads it, on a
 * config.yml written afresh and removed after the test, and runs typed lines on it.
 */
public abstract class PluginTest {

	/**
	 * Server.load puts the data folder beside target/classes, named for the plug-in.
	 */
	protected static final File CONFIG = new File("target/SimpleCommands/config.yml");

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;
	protected JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Deleted first so each test starts from the defaults, not from an earlier test's file.
		CONFIG.delete();
		// These static maps outlive a test in the same JVM, so an earlier test's pending request
		// or death would carry over.
		Main.tpa.clear();
		Main.back.clear();
		start();
	}

	@After
	public void removeConfig() {
		CONFIG.delete();
	}

	protected void start() throws Exception {
		// UTF-8 on both sides, so § arrives intact in printed().
		server = new Server(new PrintStream(out, true, "UTF-8"));
		plugin = server.load(new File("target/classes"));
	}

	/**
	 * What the server printed since the last typed lines, or since it started.
	 */
	protected String printed() throws Exception {
		return out.toString("UTF-8");
	}

	/**
	 * Runs the lines and returns what they printed.
	 */
	protected String type(String... lines) throws Exception {
		// Only the output of these lines is returned.
		out.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return printed();
	}

	/**
	 * The line that shows the player getting the configured message.
	 */
	protected static String to(String player, String key) {
		// Reads through the running plug-in, so start() must have run. A key with no value makes
		// the colour translation throw.
		return "[" + player + "] " + Main.prefix + Main.getInstance().getConfigManager().getString(key);
	}

	protected static void assertHas(String output, String... lines) {
		for (String line : lines) {
			// The newline makes each expected line end there, so a longer message that only begins
			// with it does not match.
			assertTrue("missing: " + line + "\nin:\n" + output, output.contains(line + "\n"));
		}
	}
}
