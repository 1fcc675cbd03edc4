/*
 * Checks /vanish. With no argument, an operator is hidden from the other online players, and a
 * second call shows them again. With a name, the target is hidden the same way and both sides are
 * told. Unknown names and non-operators get refusals with no change in who sees whom.
 */
package me.Norletec.SimpleCommands.cmds;

import static org.junit.Assert.assertFalse;

import me.Norletec.SimpleCommands.PluginTest;
import me.Norletec.SimpleCommands.main.Main;

import org.junit.Test;

public class VanishCommandTest extends PluginTest {

	@Test
	public void ownToggleHidesFromEveryoneThenShows() throws Exception {
		// hidePlayer prints nothing for oneself, so only Beta and Gamma print lines.
		assertHas(type("join Alpha", "join Beta", "join Gamma", "op Alpha", "Alpha /vanish"),
				"* Beta no longer sees Alpha", "* Gamma no longer sees Alpha", to("Alpha", "SimpleCommands.Vanish.Player.add"));
		assertHas(type("Alpha /vanish"), "* Beta sees Alpha", "* Gamma sees Alpha", to("Alpha", "SimpleCommands.Vanish.Player.remove"));
	}

	@Test
	public void targetToggleTellsBoth() throws Exception {
		assertHas(type("join Alpha", "join Beta", "op Alpha", "Alpha /vanish Beta"), "* Alpha no longer sees Beta",
				to("Beta", "SimpleCommands.Vanish.Target.add"), "[Alpha] " + Main.prefix + "§aYou have put the Player §6Beta§a in the Vanish!");
		// A second call on the same target reverses the first.
		assertHas(type("Alpha /vanish Beta"), "* Alpha sees Beta",
				to("Beta", "SimpleCommands.Vanish.Target.remove"), "[Alpha] " + Main.prefix + "§aYou have kick the Player §6Beta§a out of the Vanish!");
	}

	@Test
	public void unknownTargetAndMissingPermission() throws Exception {
		assertHas(type("join Alpha", "op Alpha", "Alpha /vanish Nobody"), "[Alpha] " + Main.prefix + "§cThe Player§6 Nobody§c was not found!");
		String output = type("join Beta", "Beta /vanish");
		assertHas(output, to("Beta", "SimpleCommands.Messages.NoPermissions"));
		assertFalse(output.contains("sees"));
	}
}
