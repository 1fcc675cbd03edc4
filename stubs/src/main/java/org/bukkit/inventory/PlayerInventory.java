// Stand-in for the Bukkit API: a player's own inventory; each item given to it prints as a change.
package org.bukkit.inventory;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerInventory extends Inventory {

	private final CraftPlayer holder;

	public PlayerInventory(CraftPlayer holder) {
		super(holder.getName() + "'s inventory");
		this.holder = holder;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			// The inventory never fills up here, unlike in Bukkit.
			holder.change("is given " + item);
		}
	}
}
