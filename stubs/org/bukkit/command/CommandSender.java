// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	String getName();

	default void sendMessage(String message) {
		Server.print("[" + getName() + "] " + message);
	}
}
