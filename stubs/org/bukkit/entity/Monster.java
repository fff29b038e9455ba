// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class Monster extends LivingEntity {
	public Monster(Location location) {
		super("monster", location);
	}
}
