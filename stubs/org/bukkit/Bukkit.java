// Stand-in for the Bukkit server, with one world, driven by console lines (README.md).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console = message -> System.out.println("CONSOLE " + message);
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.console(line);
		}
		server.plugin.onDisable();
	}

	public static void start() throws ReflectiveOperationException {
		server = new Bukkit();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		server.plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit ties the listener to that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		if (!line.contains("/")) {
			Location location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			Player player = new Player(words[1], words[0].equals("op"), players.containsKey(words[1]), location);
			players.put(words[1], player);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Calls every @EventHandler method with a PlayerJoinEvent whatever its
						// parameter type, while Bukkit dispatches each event only to handlers
						// declared for that type.
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			}
		} else {
			int at = line.startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? console : players.get(words[0]);
			plugin.getCommand(words[at].substring(1)).execute(sender, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
}
