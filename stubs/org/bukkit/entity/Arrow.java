// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
	public Arrow(Entity shooter, Location location) {
		super("arrow", location, shooter);
	}
}
