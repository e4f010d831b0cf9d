package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server that hosts the plug-in, not a server: it loads the class that
 * plugin.yml names as main, enables it and plays one action a line for players that exist only
 * here, printing what they would see:
 * join NAME [PERMISSION...] | NAME /LABEL [ARGS...] | console /LABEL [ARGS...] | click NAME SLOT [shift] | place NAME SLOT | stop
 */
public class StandInServer {
	
	public final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private final JavaPlugin plugin;
	
	/** Loads and enables the plug-in whose plugin.yml the loader finds. */
	public StandInServer(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Bukkit.setPluginManager(new PluginManager());
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	/** Takes the plug-in jar's path and the actions from standard input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		do {
			line = in.readLine();
		} while (server.perform(line == null ? "stop" : line));
	}
	
	/** Plays one action; false once stop has disabled the plug-in. */
	public boolean perform(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("stop")) {
				plugin.onDisable();
				return false;
			}
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				return true;
			}
			boolean command = words[1].startsWith("/");
			String name = command ? words[0] : words[1];
			CommandSender sender = command && name.equals("console") ? console : players.get(name);
			if (sender == null) {
				System.out.println("Unknown player: " + name);
			} else if (command) {
				command(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("click")) {
				click((Player) sender, Integer.parseInt(words[2]), words.length > 3 && words[3].equals("shift"));
			} else if (words[0].equals("place")) {
				place((Player) sender, Integer.parseInt(words[2]));
			} else {
				System.out.println("Unknown action: " + line);
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
		}
		return true;
	}
	
	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			System.out.println("Unknown command: /" + label);
		} else {
			command.execute(sender, label, args);
		}
	}
	
	/**
	 * Raw slots below the open inventory's size are in it, those above in the player's own; -999 is
	 * outside. A shift-click that is not cancelled moves the item into the other inventory, if it has room.
	 */
	private void click(Player player, int rawSlot, boolean shift) {
		Inventory top = player.getOpenInventory();
		int size = top.getSize();
		int slot = rawSlot < size ? rawSlot : rawSlot - size;
		Inventory clicked = rawSlot == -999 ? null : rawSlot < size ? top : player.getInventory();
		ItemStack item = clicked == null ? null : clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, top, clicked, item, shift);
		Bukkit.getPluginManager().callEvent(event);
		Inventory target = clicked == top ? player.getInventory() : top;
		if (shift && item != null && !event.isCancelled() && target.firstEmpty() >= 0) {
			target.addItem(item);
			clicked.setItem(slot, null);
		}
		System.out.println("click " + (event.isCancelled() ? "cancelled" : "not cancelled") + "; " + player.getName() + " has " + player.getInventory());
	}
	
	/** The placed block takes the held item's material and data, then the listeners may change it. */
	private void place(Player player, int slot) {
		player.getInventory().setHeldItemSlot(slot);
		ItemStack item = player.getItemInHand();
		if (item == null) {
			System.out.println(player.getName() + " holds nothing");
			return;
		}
		Block block = new Block(item.getType(), (byte) item.getDurability());
		Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		System.out.println("placed " + block);
	}

}
