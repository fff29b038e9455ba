// A stand-in for the Bukkit API, not Bukkit: the server, with a console on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final World world = new World();
	final Map<String, Player> players = new HashMap<String, Player>();
	final Map<String, Command> commands = new HashMap<String, Command>();
	final CommandSender console = () -> "console";
	JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Ignores the holder and accepts any size, while Bukkit requires a multiple of nine.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static void print(String text) {
		System.out.println(text.replaceAll("\u00a7.", ""));
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.plugin.name = (String) yml.get("name");
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
			Command command = new Command(entry.getKey());
			server.commands.put(entry.getKey(), command);
			// Each command here needs an aliases list, whereas Bukkit lets plugin.yml leave it
			// out.
			for (String alias : (List<String>) entry.getValue().get("aliases"))
				server.commands.put(alias, command);
		}
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				server.console(line.trim().split(" +"));
			} catch (Exception e) {
				print(e instanceof IllegalArgumentException ? e.getMessage() : e.toString());
			}
		server.plugin.onDisable();
	}

	void console(String[] words) throws Exception {
		if (words[0].startsWith("/"))
			command(console, words);
		else if (words.length > 1 && words[1].startsWith("/"))
			command(player(words[0]), Arrays.copyOfRange(words, 1, words.length));
		else if (words[0].equals("join"))
			players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0, 64, 0)));
		else if (words[0].equals("click"))
			click(player(words[1]), Integer.parseInt(words[2]));
		else if (words[0].equals("monster"))
			new Monster(location(words, 1));
		else if (words[0].equals("shoot"))
			pluginManager.callEvent(new ProjectileHitEvent(new Arrow(player(words[1]), location(words, 2))));
		else if (words[0].equals("wait"))
			scheduler.pass(Long.parseLong(words[1]));
		else if (!words[0].isEmpty())
			print("unknown line: " + String.join(" ", words));
	}

	void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Command command = commands.get(label.toLowerCase());
		if (command == null)
			print("unknown command: " + label);
		else
			plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
	}

	void click(Player player, int slot) throws Exception {
		if (player.open == null) {
			print(player.getName() + " has no inventory open");
			return;
		}
		InventoryClickEvent click = new InventoryClickEvent(player.open, player.open.getItem(slot), player);
		pluginManager.callEvent(click);
		print("click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
	}

	Player player(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException(name + " has not joined");
		return players.get(name);
	}

	Location location(String[] words, int first) {
		return new Location(world, Double.parseDouble(words[first]), Double.parseDouble(words[first + 1]),
				Double.parseDouble(words[first + 2]));
	}
}
