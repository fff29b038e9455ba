// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {
	final String name;
	Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
		location.getWorld().entities.add(this);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Compares positions only, while Bukkit grows the entity's bounding box by these half-sizes.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity en : getWorld().entities)
			if (en != this && Math.abs(en.location.x - location.x) <= x
					&& Math.abs(en.location.y - location.y) <= y
					&& Math.abs(en.location.z - location.z) <= z)
				near.add(en);
		return near;
	}

	public void teleport(Location to) {
		location = to;
		Server.print(name + " is teleported to " + to);
	}
}
