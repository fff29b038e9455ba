// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
