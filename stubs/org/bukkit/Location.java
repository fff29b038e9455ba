// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World world;
	public final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z)));
	}

	/**
	 * Prints bare coordinates, unlike Bukkit, whose text also names the world, pitch and yaw.
	 */
	public String toString() {
		return (x + " " + y + " " + z).replaceAll("\\.0\\b", "");
	}
}
