// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON
}
