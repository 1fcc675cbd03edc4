// Stand-in for the Bukkit API: an online player, as far as the plug-in uses one.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

	String getName();

	String getDisplayName();

	Location getLocation();

	boolean teleport(Location location);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setGameMode(GameMode mode);

	double getMaxHealth();

	void setHealth(double health);

	void setFoodLevel(int value);

	void setFireTicks(int ticks);

	/**
	 * Returns nothing in this stub, unlike Bukkit, where openInventory gives back the
	 * InventoryView it opened.
	 */
	void openInventory(Inventory inventory);

	PlayerInventory getInventory();

	Inventory getEnderChest();

	void hidePlayer(Player player);

	void showPlayer(Player player);
}
