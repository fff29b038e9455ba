// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();
	public final Map<String, Material> blocks = new HashMap<String, Material>();

	/**
	 * Only prints, while Bukkit's explosion damages entities and breaks blocks.
	 */
	public void createExplosion(Location location, float power) {
		Server.print("explosion of power " + power + " at " + location);
	}

	public void strikeLightning(Location location) {
		Server.print("lightning strikes at " + location);
	}
}
