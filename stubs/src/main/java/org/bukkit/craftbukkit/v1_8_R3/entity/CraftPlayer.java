// Stand-in for the server's player: prints every message to it and every change made to it.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.PrintStream;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {

	/** Operators hold every permission, other players none. */
	public boolean op;
	/** Set by the server where the player walks or respawns. */
	public Location location;
	private final String name;
	private final PrintStream out;
	private final EntityPlayer handle = new EntityPlayer();
	private final PlayerInventory inventory;
	private final Inventory enderChest;
	private boolean allowFlight;

	public CraftPlayer(String name, int ping, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
		handle.ping = ping;
		inventory = new PlayerInventory(this);
		enderChest = new Inventory(name + "'s ender chest");
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/**
	 * Prints a change made to this player as "* NAME what".
	 */
	public void change(String what) {
		out.println("* " + name + " " + what);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		change("is teleported to " + location);
		return true;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		change(flight ? "may fly" : "may no longer fly");
	}

	@Override
	public void setGameMode(GameMode mode) {
		change("is in game mode " + mode);
	}

	/** Every player here keeps the default maximum health. */
	@Override
	public double getMaxHealth() {
		return 20.0;
	}

	@Override
	public void setHealth(double health) {
		// This takes any value, while Bukkit throws outside zero to the maximum health.
		change("has health " + health);
	}

	@Override
	public void setFoodLevel(int value) {
		change("has food level " + value);
	}

	@Override
	public void setFireTicks(int ticks) {
		change("has fire ticks " + ticks);
	}

	@Override
	public void openInventory(Inventory inventory) {
		change("opens " + inventory);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}

	/** A player always sees themselves. */
	@Override
	public void hidePlayer(Player player) {
		if (player != this) {
			change("no longer sees " + player.getName());
		}
	}

	@Override
	public void showPlayer(Player player) {
		if (player != this) {
			change("sees " + player.getName());
		}
	}
}
