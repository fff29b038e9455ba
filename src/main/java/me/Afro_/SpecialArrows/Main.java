/*
 * Lets each player switch on one special arrow effect (explode, lightning, teleport, radiate or
 * torch), either from a shared menu inventory or with a command, and applies that effect where the
 * player's arrow lands. Six name lists are the shared state: five record who has each effect on,
 * and one holds players on cooldown. The click handler and the two-argument command run the same
 * toggle logic, and both refuse to turn an effect on while any of the other four lists holds the
 * player's name. The hit handler reads these lists, checks a permission per effect, fires the
 * effect and puts the player on a timed cooldown that a delayed task later clears.
 */
package me.Afro_.SpecialArrows;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		getLogger().info("AdminSword v2.0 has been enabled.");
		// The plugin is both the listener and its owning plugin here; without this registration
		// the @EventHandler methods below would never receive hit or click events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		getLogger().info("AdminSword v2.0 has been disabled.");
	}

	/**
	 * Each list holds player names, not Player objects; a name present means that effect is on for
	 * that player, and membership is tested with linear contains calls.
	 */
	ArrayList<String> explode = new ArrayList<String>();
	ArrayList<String> lightning = new ArrayList<String>();
	ArrayList<String> teleport = new ArrayList<String>();
	/**
	 * Names are added here when an effect fires and removed by a scheduled task, so a name stays
	 * only for the length of that task's delay.
	 */
	ArrayList<String> cooldown = new ArrayList<String>();
	ArrayList<String> radiate = new ArrayList<String>();
	ArrayList<String> torch = new ArrayList<String>();

	/**
	 * One 18-slot (two rows of nine) inventory with no holder is created with the plugin object
	 * and shared by every player who opens the menu; onInventoryClick recognises it by equality
	 * with this field.
	 */
	Inventory inv = Bukkit.getServer().createInventory(null, 18,
			ChatColor.BLUE + "Arrow Effect Toggler");

	/**
	 * Builds five named items on every call and writes them into fixed slots: 1, 3, 5 and 7 on the
	 * top row and 13, the middle of the second row (9 + 4), then shows the shared inventory.
	 */
	public void openGUI(Player player) {
		ItemStack explodei = new ItemStack(Material.TNT);
		ItemMeta explodeiMeta = explodei.getItemMeta();
		ItemStack lightningi = new ItemStack(Material.GOLD_AXE);
		ItemMeta lightningiMeta = lightningi.getItemMeta();
		ItemStack teleporti = new ItemStack(Material.ENDER_PEARL);
		ItemMeta teleportiMeta = teleporti.getItemMeta();
		ItemStack radiatei = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta radiateiMeta = radiatei.getItemMeta();
		ItemStack torchi = new ItemStack(Material.TORCH);
		ItemMeta torchiMeta = torchi.getItemMeta();

		// The words in these display names are what onInventoryClick searches for, so renaming an
		// item means changing the matching check there too.
		explodeiMeta.setDisplayName(ChatColor.RED + "Explode");
		explodei.setItemMeta(explodeiMeta);

		lightningiMeta.setDisplayName(ChatColor.GOLD + "Lightning");
		lightningi.setItemMeta(lightningiMeta);

		teleportiMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Teleport");
		teleporti.setItemMeta(teleportiMeta);

		radiateiMeta.setDisplayName(ChatColor.DARK_GREEN + "Radiate");
		radiatei.setItemMeta(radiateiMeta);

		torchiMeta.setDisplayName(ChatColor.YELLOW + "Torch");
		torchi.setItemMeta(torchiMeta);

		inv.setItem(1, explodei);
		inv.setItem(3, lightningi);
		inv.setItem(5, teleporti);
		inv.setItem(7, radiatei);
		inv.setItem(13, torchi);

		player.openInventory(inv);
	}

	/**
	 * Only arrows whose shooter is a Player are handled. Each effect block checks, in order, the
	 * toggle list, the permission and the cooldown; a player on cooldown is told to wait and the
	 * method returns, so no later block runs.
	 */
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		Projectile proj = e.getEntity();
		if ((proj instanceof Arrow) && (proj.getShooter() instanceof Player)) {
			Arrow arrow = (Arrow) proj;
			// Declared final so the anonymous Runnables below can capture it when they remove the
			// name from cooldown.
			final Player p = (Player) arrow.getShooter();
			if (explode.contains(p.getName())) {
				if (p.hasPermission("specialarrows.explode")) {
					if (!cooldown.contains(p.getName())) {
						// Explosion of power 5.0 centred on the arrow's landing point.
						arrow.getWorld().createExplosion(arrow.getLocation(),
								5.0F);
					} else if (cooldown.contains(p.getName())) {
						p.sendMessage(ChatColor.RED
								+ "You must wait before using an effect again.");
						return;
					}
					// Reached only after the effect fired, since the cooldown branch returned; the
					// player is then blocked from every effect, not just this one.
					cooldown.add(p.getName());
					// The task runs on the main server thread after 20 * 6 = 120 ticks, which is 6
					// seconds at the normal 20 ticks per second, so the cooldown list is only
					// touched from that thread.
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									cooldown.remove(p.getName());
								}
							}, 20 * 6);
				}
			}
			if (lightning.contains(p.getName())) {
				if (p.hasPermission("specialarrows.lightning")) {
					if (!cooldown.contains(p.getName())) {
						arrow.getWorld().strikeLightning(arrow.getLocation());
					} else if (cooldown.contains(p.getName())) {
						p.sendMessage(ChatColor.RED
								+ "You must wait before using an effect again.");
						return;
					}
					cooldown.add(p.getName());
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									cooldown.remove(p.getName());
								}
							}, 20 * 6);
				}
			}
			if (teleport.contains(p.getName())) {
				if (p.hasPermission("specialarrows.teleport")) {
					if (!cooldown.contains(p.getName())) {
						// Moves the shooter to the arrow's position, then confirms with a message.
						p.teleport(arrow.getLocation());
						p.sendMessage(ChatColor.BLUE
								+ "You have been teleported!");
					} else if (cooldown.contains(p.getName())) {
						p.sendMessage(ChatColor.RED
								+ "You must wait before using an effect again.");
						return;
					}
					cooldown.add(p.getName());
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									cooldown.remove(p.getName());
								}
							}, 20 * 6);
				}
			}
			if (radiate.contains(p.getName())) {
				if (p.hasPermission("specialarrows.radiate")) {
					if (!cooldown.contains(p.getName())) {
						// Searches a box reaching 5 blocks along each axis from the arrow. Players
						// and monsters inside get Poison for 200 ticks (10 seconds) at amplifier
						// 1, which is level II. No entity is excluded, so the shooter is poisoned
						// too when standing inside the box.
						for (Entity en : arrow.getNearbyEntities(5.0D, 5.0D,
								5.0D))
							if ((en instanceof Player)
									|| (en instanceof Monster)) {
								if (en instanceof Player)
									((Player) en).addPotionEffect(new PotionEffect(
											PotionEffectType.POISON, 200, 1));
								if (en instanceof Monster)
									((Monster) en).addPotionEffect(new PotionEffect(
											PotionEffectType.POISON, 200, 1));
								// Here the cooldown is added inside the loop, so it is set only
								// when at least one player or monster was in range, and once for
								// each one matched.
								cooldown.add(p.getName());
								Bukkit.getServer()
										.getScheduler()
										.scheduleSyncDelayedTask(this,
												new Runnable() {
													public void run() {
														cooldown.remove(p.getName());
													}
												}, 20 * 6);
							}
					} else if (cooldown.contains(p.getName())) {
						p.sendMessage(ChatColor.RED
								+ "You must wait before using an effect again.");
						return;
					}
				}
			}
			if (torch.contains(p.getName())) {
				if (p.hasPermission("specialarrows.torch")) {
					if (!cooldown.contains(p.getName())) {
						// Replaces whatever block is at the arrow's position with a torch.
						arrow.getLocation().getBlock().setType(Material.TORCH);
					} else if (cooldown.contains(p.getName())) {
						p.sendMessage(ChatColor.RED
								+ "You must wait before using an effect again.");
						return;
					}
					cooldown.add(p.getName());
					// 20 * 12 = 240 ticks, a 12-second cooldown, twice as long as the other
					// effects.
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									cooldown.remove(p.getName());
								}
							}, 20 * 12);
				}
			}
		}
	}

	/**
	 * Handles clicks in the shared menu only. Each of the five independent branches matches a word
	 * in the clicked item's name and toggles that effect for the clicker.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(e.getInventory().equals(this.inv)))
			return;

		// Cancelling stops the clicker from taking or moving the menu items, and it applies to
		// every click in this inventory, including empty slots.
		e.setCancelled(true);

		// Empty slots and unnamed items carry no effect name
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()
				|| !e.getCurrentItem().getItemMeta().hasDisplayName())
			return;

		// Matching uses contains rather than equals because the display name begins with a
		// ChatColor code; for example the TNT item's name is the red color code followed by
		// "Explode", which would not equal "Explode".
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Explode")) {
			// Enabling is allowed only when no other effect list holds the name; a player with
			// lightning on who clicks Explode gets the refusal message and must switch lightning
			// off first.
			if (!lightning.contains(e.getWhoClicked().getName())
					&& !teleport.contains(e.getWhoClicked().getName())
					&& !radiate.contains(e.getWhoClicked().getName())
					&& !torch.contains(e.getWhoClicked().getName())) {
				// Flips membership: absent means add and report enabled, present means remove and
				// report disabled.
				if (!explode.contains(e.getWhoClicked().getName())) {
					explode.add(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.GREEN + "Exploding arrows have been enabled!");
				} else if (explode.contains(e.getWhoClicked().getName())) {
					explode.remove(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.RED + "Exploding arrows have been disabled.");
				}
			} else {
			e.getWhoClicked().sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
		}
		}
		// Same pattern for lightning: check the other four lists, then flip this one.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Lightning")) {
			if (!teleport.contains(e.getWhoClicked().getName())
					&& !explode.contains(e.getWhoClicked().getName())
					&& !radiate.contains(e.getWhoClicked().getName())
					&& !torch.contains(e.getWhoClicked().getName())) {
				if (!lightning.contains(e.getWhoClicked().getName())) {
					lightning.add(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.GREEN + "Lightning arrows have been enabled!");
				} else if (lightning.contains(e.getWhoClicked().getName())) {
					lightning.remove(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.RED + "Lightning arrows have been disabled.");
				}
			} else {
				e.getWhoClicked().sendMessage(
						ChatColor.RED + "You can only have one toggled at a time!");
			}
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Teleport")) {
			if (!lightning.contains(e.getWhoClicked().getName())
					&& !explode.contains(e.getWhoClicked().getName())
					&& !radiate.contains(e.getWhoClicked().getName())
					&& !torch.contains(e.getWhoClicked().getName())) {
				if (!teleport.contains(e.getWhoClicked().getName())) {
					teleport.add(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.GREEN + "Teleporting arrows have been enabled!");
				} else if (teleport.contains(e.getWhoClicked().getName())) {
					teleport.remove(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.RED + "Teleporting arrows have been disabled.");
				}
			} else {
				e.getWhoClicked().sendMessage(
						ChatColor.RED + "You can only have one toggled at a time!");
			}
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Radiate")) {
			if (!teleport.contains(e.getWhoClicked().getName())
					&& !explode.contains(e.getWhoClicked().getName())
					&& !lightning.contains(e.getWhoClicked().getName())
					&& !torch.contains(e.getWhoClicked().getName())) {
				if (!radiate.contains(e.getWhoClicked().getName())) {
					radiate.add(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.GREEN + "Radiate arrows have been enabled!");
				} else if (radiate.contains(e.getWhoClicked().getName())) {
					radiate.remove(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.RED + "Radiate arrows have been disabled.");
				}
			} else {
				e.getWhoClicked().sendMessage(
						ChatColor.RED + "You can only have one toggled at a time!");
			}
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Torch")) {
			if (!teleport.contains(e.getWhoClicked().getName())
					&& !explode.contains(e.getWhoClicked().getName())
					&& !lightning.contains(e.getWhoClicked().getName())
					&& !radiate.contains(e.getWhoClicked().getName())) {
				if (!torch.contains(e.getWhoClicked().getName())) {
					torch.add(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.GREEN + "Torch arrows have been enabled!");
				} else if (torch.contains(e.getWhoClicked().getName())) {
					torch.remove(e.getWhoClicked().getName());
					e.getWhoClicked().sendMessage(
							ChatColor.RED + "Torch arrows have been disabled.");
				}
			} else {
				e.getWhoClicked().sendMessage(
						ChatColor.RED + "You can only have one toggled at a time!");
			}
		}
	}

	/**
	 * Handles the "sa" and "specialarrows" labels. With no arguments it prints a banner, with one
	 * argument it can open the menu, and with two it toggles an effect named in the second
	 * argument. Every path returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (label.equalsIgnoreCase("sa")
				|| label.equalsIgnoreCase("specialarrows")) {
			// Only players have arrows and can open an inventory, so any other sender gets false
			// straight away.
			if (!(sender instanceof Player))
				return false;
			Player player = (Player) sender;

			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "############################");
				player.sendMessage(ChatColor.GOLD + "SpecialArrows v1.0 by Bowyer_");
				player.sendMessage(ChatColor.BLUE + "############################");
			} else if (args.length == 1) {
				// "toggle" matches in any letter case, but the short form "t" must be lowercase
				// because it uses equals.
				if (args[0].equalsIgnoreCase("toggle") || args[0].equals("t")) {
					openGUI(player);
			} 
			}
			else if (args.length == 2) {
				// Only args[1] is read and args[0] is never checked, so "/sa x explode" toggles
				// explode the same way as "/sa toggle explode". Short aliases are e, l, te, r and
				// to.
				if (args[1].equalsIgnoreCase("explode") || args[1].equalsIgnoreCase("e")) {
					// Same exclusivity rule as the menu: turning explode on is refused while any
					// other effect list holds the player's name.
					if (!lightning.contains(player.getName())
							&& !teleport.contains(player.getName())
							&& !radiate.contains(player.getName())
							&& !torch.contains(player.getName())) {
						if (!explode.contains(player.getName())) {
							explode.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Exploding arrows have been enabled!");
						} else if (explode.contains(player.getName())) {
							explode.remove(player.getName());
							player.sendMessage(ChatColor.RED + "Exploding arrows have been disabled.");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
					}
				}
				// The effect checks are separate ifs, not else-ifs, but the argument words and
				// aliases do not overlap, so at most one block runs.
				if (args[1].equalsIgnoreCase("lightning") || args[1].equalsIgnoreCase("l")) {
					if (!teleport.contains(player.getName())
							&& !explode.contains(player.getName())
							&& !radiate.contains(player.getName())
							&& !torch.contains(player.getName())) {
						if (!lightning.contains(player.getName())) {
							lightning.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Lightning arrows have been enabled!");
						} else if (lightning.contains(player.getName())) {
							lightning.remove(player.getName());
							player.sendMessage(ChatColor.RED + "Lightning arrows have been disabled.");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
					}
				}
				if (args[1].equalsIgnoreCase("teleport") || args[1].equalsIgnoreCase("te")) {
					if (!lightning.contains(player.getName())
							&& !explode.contains(player.getName())
							&& !radiate.contains(player.getName())
							&& !torch.contains(player.getName())) {
						if (!teleport.contains(player.getName())) {
							teleport.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Teleporting arrows have been enabled!");
						} else if (teleport.contains(player.getName())) {
							teleport.remove(player.getName());
							player.sendMessage(ChatColor.RED + "Teleporting arrows have been disabled.");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
					}
				}
				if (args[1].equalsIgnoreCase("radiate") || args[1].equalsIgnoreCase("r")) {
					if (!lightning.contains(player.getName())
							&& !explode.contains(player.getName())
							&& !teleport.contains(player.getName())
							&& !torch.contains(player.getName())) {
						if (!radiate.contains(player.getName())) {
							radiate.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Radiate arrows have been enabled!");
						} else if (radiate.contains(player.getName())) {
							radiate.remove(player.getName());
							player.sendMessage(ChatColor.RED + "Radiate arrows have been disabled.");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
					}
				}
				// "to" selects torch while "te" selects teleport; both aliases start with t, so
				// the second letter tells them apart.
				if (args[1].equalsIgnoreCase("torch") || args[1].equalsIgnoreCase("to")) {
					if (!lightning.contains(player.getName())
							&& !explode.contains(player.getName())
							&& !teleport.contains(player.getName())
							&& !radiate.contains(player.getName())) {
						if (!torch.contains(player.getName())) {
							torch.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Torch arrows have been enabled!");
						} else if (torch.contains(player.getName())) {
							torch.remove(player.getName());
							player.sendMessage(ChatColor.RED + "Torch arrows have been disabled.");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You can only have one toggled at a time!");
					}
				}
		}

				}
		// Also reached for labels other than the two above and for three or more arguments, in
		// which case the method does nothing.
		return false;
		}
}
