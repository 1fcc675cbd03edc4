/*
 * Walks the /tpa flow. A request from Alpha to Beta is kept until Beta answers with /tpaccept or
 * /tpadeny, and either answer uses it up. A later answer therefore gets TPA.Receive. Main.tpa is
 * cleared before each test, so no request carries over.
 */
package me.Norletec.SimpleCommands.cmds;

import static org.junit.Assert.assertFalse;

import me.Norletec.SimpleCommands.PluginTest;
import me.Norletec.SimpleCommands.main.Main;

import org.junit.Test;

public class TeleportRequestTest extends PluginTest {

	@Test
	public void acceptTeleportsTheRequesterAndTellsEachSide() throws Exception {
		// Accepting moves the requester Alpha to Beta's location, 5 65 -5, and each side gets two
		// messages.
		String output = type("join Alpha", "join Beta", "move Alpha 100 70 100", "move Beta 5 65 -5", "Alpha /tpa Beta", "Beta /tpaccept");
		assertHas(output, to("Beta", "SimpleCommands.TPA.Target.Question").replace("%PLAYER%", "Alpha"),
				to("Alpha", "SimpleCommands.TPA.Player.Question.send").replace("%TARGET%", "Beta"),
				"* Alpha is teleported to world 5.0 65.0 -5.0",
				to("Alpha", "SimpleCommands.TPA.Player.Accept").replace("%TARGET%", "Beta"),
				to("Alpha", "SimpleCommands.TPA.Target.Teleport").replace("%PLAYER%", "Beta"),
				to("Beta", "SimpleCommands.TPA.Target.Accept").replace("%PLAYER%", "Alpha"),
				to("Beta", "SimpleCommands.TPA.Player.Teleport").replace("%TARGET%", "Alpha"));
		assertHas(type("Beta /tpaccept"), to("Beta", "SimpleCommands.TPA.Receive"));
	}

	@Test
	public void denyDropsTheRequestAndTellsEachSide() throws Exception {
		assertHas(type("join Alpha", "join Beta", "Beta /tpadeny"), to("Beta", "SimpleCommands.TPA.Receive"));
		String output = type("Alpha /tpa Beta", "Beta /tpadeny");
		assertHas(output, to("Beta", "SimpleCommands.TPA.Target.Deny"),
				to("Alpha", "SimpleCommands.TPA.Player.Deny").replace("%TARGET%", "Beta"));
		// The requester is told of the denial but is not sent the text that begins "You have
		// rejected".
		assertFalse(output.contains("[Alpha] " + Main.prefix + "§cYou have rejected"));
		assertHas(type("Beta /tpaccept"), to("Beta", "SimpleCommands.TPA.Receive"));
		// A target that is not online gets Isn'tOnline with its name.
		assertHas(type("Alpha /tpa Nobody"), to("Alpha", "SimpleCommands.TPA.Player.Isn'tOnline").replace("%TARGET%", "Nobody"));
	}
}
