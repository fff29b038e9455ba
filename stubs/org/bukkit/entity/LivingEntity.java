// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public LivingEntity(String name, Location location) {
		super(name, location);
	}

	/**
	 * Returns nothing, unlike Bukkit, where it returns a boolean.
	 */
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		Server.print(name + " at " + location + " gets " + effect);
	}
}
