// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

public enum Material {
	AIR, TNT, GOLD_AXE, ENDER_PEARL, ROTTEN_FLESH, TORCH
}
