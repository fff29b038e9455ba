// A stand-in for the Bukkit API, not Bukkit.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	long tick;

	/**
	 * Returns no task id, and scheduling the same Runnable again replaces its entry.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public void pass(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Map.Entry<Runnable, Long> task : new LinkedHashMap<Runnable, Long>(tasks).entrySet())
				if (task.getValue() <= tick) {
					tasks.remove(task.getKey());
					task.getKey().run();
				}
		}
	}
}
