// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.inventory;

public class Inventory {
	final String title;
	final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		String text = title;
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text += "\n  slot " + slot + ": " + items[slot];
		return text;
	}
}
