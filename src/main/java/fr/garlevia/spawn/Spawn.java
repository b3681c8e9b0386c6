/*
 * Boots the plugin. It publishes the instance in a static field and writes the bundled default
 * config if none exists on disk. It then binds the three commands and the first-join listener,
 * each given this plugin so it can read the shared config.
 */
package fr.garlevia.spawn;

import fr.garlevia.spawn.cmds.CommandSetSpawn;
import fr.garlevia.spawn.cmds.CommandSpawn;
import fr.garlevia.spawn.cmds.CommandsReload;
import fr.garlevia.spawn.events.FirstJoin;

import org.bukkit.plugin.java.JavaPlugin;

public class Spawn extends JavaPlugin {

	/**
	 * Assigned in onEnable, so it is null until the plugin is enabled.
	 */
	public static Spawn Instance;

	@Override
	public void onEnable() {
		Instance = this;
		this.saveDefaultConfig();
		System.out.println("[SPAWN]: The plugin has just started");
		//Commands
		this.getCommand("sreload").setExecutor(new CommandsReload(this));
		this.getCommand("spawn").setExecutor(new CommandSpawn(this));
		this.getCommand("setspawn").setExecutor(new CommandSetSpawn(this));
		//Events
		getServer().getPluginManager().registerEvents(new FirstJoin(this), this);
	}

	@Override
	public void onDisable() {
		System.out.println("[SPAWN]: The plugin just stopped");
	}
}
