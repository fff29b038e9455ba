// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;

public class Player extends LivingEntity {
	final boolean op;
	public Inventory open;

	public Player(String name, boolean op, Location location) {
		super(name, location);
		this.op = op;
	}

	/**
	 * Answers with the op flag whatever the node, unlike Bukkit, which checks the permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Server.print(name + " opens " + inventory);
	}
}
