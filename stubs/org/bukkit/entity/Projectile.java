// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	final Entity shooter;

	public Projectile(String name, Location location, Entity shooter) {
		super(name, location);
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
