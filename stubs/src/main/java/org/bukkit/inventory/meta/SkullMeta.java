// Stand-in for the Bukkit API: the data of a head, whose owner gives its skin.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return "owned by " + owner;
	}
}
