// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.command;

public class Command {
	final String name;

	public Command(String name) {
		this.name = name;
	}
}
