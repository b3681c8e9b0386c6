/*
 * Handles /setspawn for players holding "random.setspawn". It stores their current world name and
 * x, y, z under "Coordonees" in the config, then saves it, with a message before and after. /spawn
 * and the first-join listener later read this stored point.
 */
package fr.garlevia.spawn.cmds;

import fr.garlevia.spawn.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetSpawn implements CommandExecutor {

	private final Spawn main;

	public CommandSetSpawn(Spawn spawn) {
		this.main = spawn;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("setspawn")) {
				if(player.hasPermission("random.setspawn")) {
					// Replacing "&" with "§" lets config messages use colour codes.
					player.sendMessage(main.getConfig().getString("Message.setspawnplay").replace("&", "§"));
					main.getConfig().set("Coordonees.spawnworld", player.getLocation().getWorld().getName());
					main.getConfig().set("Coordonees.spawnx", player.getLocation().getX());
					main.getConfig().set("Coordonees.spawny", player.getLocation().getY());
					main.getConfig().set("Coordonees.spawnz", player.getLocation().getZ());
					// Saving writes the new coordinates to disk; the reload then rereads the file
					// into memory.
					main.saveConfig();
					main.reloadConfig();
					player.sendMessage(main.getConfig().getString("Message.setspawnfinish").replace("&", "§"));
				}

			}

		}

		// Returning true in every case stops Bukkit from sending the command's usage text.
		return true;
	}
}
