/*
 * Drives fly, gm, heal, ping, back, invsee, ec and the info command through typed lines on the
 * test server. Each check looks for the state change the server prints as "* NAME ..." and for the
 * message each player receives. Every test starts on a fresh server and config.yml. Most tests
 * make Alpha an operator, because operators hold every permission and other players none. Expected
 * messages are mostly built with to(), so they follow whatever text config.yml holds.
 */
package me.Norletec.SimpleCommands.cmds;

import static org.junit.Assert.assertFalse;

import me.Norletec.SimpleCommands.PluginTest;
import me.Norletec.SimpleCommands.main.Main;

import org.junit.Test;

public class CommandsTest extends PluginTest {

	private static final String NO_PERMISSIONS = "SimpleCommands.Messages.NoPermissions";

	@Test
	public void flyTogglesOneselfOrATarget() throws Exception {
		// Two /fly calls in a row toggle Alpha's own flight: the first allows it with
		// Fly.Player.add, the second takes it away with Fly.Player.remove.
		assertHas(type("join Alpha", "join Beta", "op Alpha", "Alpha /fly"), "* Alpha may fly", to("Alpha", "SimpleCommands.Fly.Player.add"));
		assertHas(type("Alpha /fly"), "* Alpha may no longer fly", to("Alpha", "SimpleCommands.Fly.Player.remove"));
		assertHas(type("Alpha /fly Beta"), "* Beta may fly", to("Beta", "SimpleCommands.Fly.Target.add"));
		// Taking flight from a target also sends the sender a fixed text, not a configured
		// message.
		assertHas(type("Alpha /fly Beta"), "* Beta may no longer fly", to("Beta", "SimpleCommands.Fly.Target.remove"),
				"[Alpha] " + Main.prefix + "§aYou have kick the Player §6Beta§a out of fly!");
		// A name that is not online gets the Fly usage banner instead of a toggle.
		assertHas(type("Alpha /fly Nobody"), "[Alpha] " + Main.prefix + "§8-=-=-=-=-§4Fly§8-=-=-=-=-");
		// Beta is not an operator, so Beta gets the no-permission message and no state line for
		// Beta is printed.
		String output = type("Beta /fly");
		assertHas(output, to("Beta", NO_PERMISSIONS));
		assertFalse(output.contains("* Beta"));
	}

	@Test
	public void gmTakesNumberLetterOrNameForOneselfOrATarget() throws Exception {
		// The mode can be given as a number, a letter, a full name or SPEC, in mixed case.
		assertHas(type("join Alpha", "join Beta", "op Alpha", "Alpha /gm 0", "Alpha /gm C", "Alpha /gm Adventure", "Alpha /gm SPEC"),
				"* Alpha is in game mode SURVIVAL", to("Alpha", "SimpleCommands.GameMode.Player.Survival"),
				"* Alpha is in game mode CREATIVE", to("Alpha", "SimpleCommands.GameMode.Player.Creatve"),
				"* Alpha is in game mode ADVENTURE", to("Alpha", "SimpleCommands.GameMode.Player.Adventure"),
				"* Alpha is in game mode SPECTATOR", to("Alpha", "SimpleCommands.GameMode.Player.Spectator"));
		String[] modes = { "Survival", "Creative", "Adventure", "Spectator" };
		// Targets are matched ignoring case, so "beta" reaches Beta, while the sender's
		// confirmation echoes the name as typed.
		String output = type("Alpha /gm survival beta", "Alpha /gm 1 Beta", "Alpha /gm a Beta", "Alpha /gm 3 Beta");
		for (String mode : modes) {
			assertHas(output, "* Beta is in game mode " + mode.toUpperCase(), to("Beta", "SimpleCommands.GameMode.Target." + mode));
		}
		assertHas(output, to("Alpha", "SimpleCommands.GameMode.Target.set.Survival").replace("%TARGET%", "beta"),
				to("Alpha", "SimpleCommands.GameMode.Target.set.Spectator").replace("%TARGET%", "Beta"));
		assertHas(type("Alpha /gm 1 Nobody"), "[Alpha] " + Main.prefix + "§8-=-=-=-=-§4GM§8-=-=-=-=-");
		assertHas(type("Beta /gm 1"), to("Beta", NO_PERMISSIONS));
	}

	@Test
	public void healRestoresOneselfOrATarget() throws Exception {
		// A heal prints health 20.0, food level 20 and fire ticks 0, both for oneself and for a
		// target.
		assertHas(type("join Alpha", "join Beta", "op Alpha", "Alpha /heal"),
				"* Alpha has health 20.0", "* Alpha has food level 20", "* Alpha has fire ticks 0", to("Alpha", "SimpleCommands.Heal.Player.Heal"));
		assertHas(type("Alpha /heal Beta"), "* Beta has health 20.0", "* Beta has food level 20", "* Beta has fire ticks 0",
				to("Beta", "SimpleCommands.Heal.Taget.Heal"), to("Alpha", "SimpleCommands.Heal.Player.Target.Heal").replace("%TARGET%", "Beta"));
		assertHas(type("Alpha /heal Nobody"), to("Alpha", "SimpleCommands.Heal.Target.NotFound").replace("%TARGET%", "Nobody"));
	}

	@Test
	public void pingShowsOwnOrWithPermissionAnothers() throws Exception {
		// join takes an optional ping in ms, kept on the player's handle, so Beta's own /ping
		// reports 7.
		assertHas(type("join Alpha 42", "join Beta 7", "Beta /ping"), "[Beta] " + Main.prefix + "§aYour Ping: §67§6ms");
		// Without permission, naming another player does not reveal that player's ping; after op
		// it does.
		assertFalse(type("Beta /ping Alpha").contains("The Ping"));
		assertHas(type("op Beta", "Beta /ping Alpha"), "[Beta] " + Main.prefix + "§aThe Ping from the Player §6Alpha§a is §642§6ms");
		assertHas(type("/ping"), "§cYou need to be a player to use this command!");
	}

	@Test
	public void backReturnsOnceToTheLastDeath() throws Exception {
		// die fires the death event before the server moves Alpha back to spawn, so /back returns
		// to 10 70 -20. A second /back finds no stored death.
		assertHas(type("join Alpha", "move Alpha 10 70 -20", "die Alpha", "Alpha /back"),
				"* Alpha is teleported to world 10.0 70.0 -20.0", to("Alpha", "SimpleCommands.Back.Teleport"));
		assertHas(type("Alpha /back"), to("Alpha", "SimpleCommands.Back.PlayerNotDie"));
	}

	@Test
	public void invseeOpensANamedPlayersInventory() throws Exception {
		assertHas(type("join Alpha", "join Beta", "op Alpha", "Alpha /invsee Beta"),
				"* Alpha opens Beta's inventory", to("Alpha", "SimpleCommands.Invsee.open").replace("%TARGET%", "Beta"));
		assertHas(type("Alpha /invsee Nobody"), "[Alpha] " + Main.prefix + "§cThe Player§6 Nobody§c was not found!");
		assertHas(type("Alpha /invsee"), "[Alpha] " + Main.prefix + "§8-=-=-=-=-§4Invsee§8-=-=-=-=-");
	}

	@Test
	public void ecOpensOwnFreelyAndAnothersWithPermission() throws Exception {
		// A player's own ender chest opens without permission; another player's needs it.
		assertHas(type("join Alpha", "join Beta", "Beta /ec"), "* Beta opens Beta's ender chest", to("Beta", "SimpleCommands.EnderChest.open"));
		assertHas(type("Beta /ec Alpha"), to("Beta", NO_PERMISSIONS));
		assertHas(type("op Alpha", "Alpha /ec Beta"),
				"* Alpha opens Beta's ender chest", to("Alpha", "SimplCommands.EnderChest.Target.open").replace("%TARGET%", "Beta"));
		assertHas(type("Alpha /ec Nobody"), to("Alpha", "SimpleCommands.EnderChest.OfflinePlayer").replace("%TARGET%", "Nobody"));
	}

	@Test
	public void infoForConsoleAndPermittedPlayers() throws Exception {
		// The console holds every permission, and /sc and /simplecommands reach the same command.
		assertHas(type("/sc"), Main.prefix + "§aThis Plugin is written by §6ExampleDev");
		assertHas(type("join Alpha", "op Alpha", "Alpha /simplecommands"), "[Alpha] " + Main.prefix + "§aThis Plugin is written by §6ExampleDev");
		assertHas(type("join Beta", "Beta /sc"), to("Beta", NO_PERMISSIONS));
	}
}
