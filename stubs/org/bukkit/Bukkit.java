// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
