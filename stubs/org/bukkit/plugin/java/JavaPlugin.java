// Stand-in for the Bukkit API; the plug-in is its own config ("Message.reload": reload in section Message).
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private final Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
	private Map<String, Object> config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Returns the plugin itself, not a separate configuration object as Bukkit does.
	 */
	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}

	public String getString(String path) {
		return Objects.toString(section(path).get(key(path)), null);
	}

	public double getDouble(String path) {
		return section(path).get(key(path)) instanceof Number number ? number.doubleValue() : 0;
	}

	public void set(String path, Object value) {
		section(path).put(key(path), value);
	}

	private static String key(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	/**
	 * Splits only at the last dot and throws on a path without one, while Bukkit nests sections at
	 * every dot and allows top-level keys.
	 */
	private Map<String, Object> section(String path) {
		return (Map<String, Object>) config.computeIfAbsent(path.substring(0, path.lastIndexOf('.')), section -> new LinkedHashMap<>());
	}

	public void saveDefaultConfig() {
		if (Files.notExists(file)) {
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve(file.getFileName())));
		}
	}

	public void saveConfig() {
		io(() -> Files.writeString(file, new Yaml().dump(getConfig().config)));
	}

	public void reloadConfig() {
		config = io(() -> new Yaml().load(Files.readString(file)));
	}

	private static <T> T io(Callable<T> action) {
		try {
			return action.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
