// Stand-in for the Bukkit API: an inventory a player can open, named for whom it belongs to.
package org.bukkit.inventory;

public class Inventory {

	private final String title;

	public Inventory(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
