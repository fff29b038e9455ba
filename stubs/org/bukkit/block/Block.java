// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;

public class Block {
	final Location location;

	public Block(Location location) {
		this.location = location;
	}

	/**
	 * Only records the type in a map and prints it.
	 */
	public void setType(Material type) {
		Material old = location.getWorld().blocks.put(location.toString(), type);
		Server.print("block at " + location + ": " + (old == null ? Material.AIR : old) + " -> " + type);
	}
}
