/*
 * Checks /head. An operator naming Beta gets one SKULL_ITEM:3 owned by Beta along with the
 * Head.give message. No argument gives the usage banner, and a non-operator gets the no-permission
 * message and no item.
 */
package me.Norletec.SimpleCommands.cmds;

import static org.junit.Assert.assertFalse;

import me.Norletec.SimpleCommands.PluginTest;
import me.Norletec.SimpleCommands.main.Main;

import org.junit.Test;

public class HeadCommandTest extends PluginTest {

	@Test
	public void givesTheNamedHeadToOperatorsOnly() throws Exception {
		assertHas(type("join Alpha", "op Alpha", "Alpha /head Beta"), "* Alpha is given 1 SKULL_ITEM:3 owned by Beta",
				to("Alpha", "SimpleCommands.Head.give").replace("%TARGET%", "Beta"));
		assertHas(type("Alpha /head"), "[Alpha] " + Main.prefix + "§8-=-=-=-=-§4Head§8-=-=-=-=-\n" + Main.prefix + "§aUsage: §8/§chead §8<§cPlayername§8>");
		String output = type("join Gamma", "Gamma /head Beta");
		assertHas(output, to("Gamma", "SimpleCommands.Messages.NoPermissions"));
		assertFalse(output.contains("* Gamma is given"));
	}
}
