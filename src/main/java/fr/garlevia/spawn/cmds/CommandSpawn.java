/*
 * Teleports a player to the point saved by /setspawn, reading the world name and coordinates from
 * the config. It then sends a message, plays a sound and applies nausea; senders that are not
 * players get no action.
 */
package fr.garlevia.spawn.cmds;

import fr.garlevia.spawn.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandSpawn implements CommandExecutor {

	private final Spawn main;

	public CommandSpawn(Spawn spawn) {
		this.main = spawn;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("spawn")) {
				// The world is found by its stored name. Yaw and pitch are not stored, so the
				// Location built below has both set to zero.
				World w = Bukkit.getServer().getWorld(main.getConfig().getString("Coordonees.spawnworld"));
				double x = main.getConfig().getDouble("Coordonees.spawnx");
				double y = main.getConfig().getDouble("Coordonees.spawny");
				double z = main.getConfig().getDouble("Coordonees.spawnz");
				player.teleport(new Location(w , x, y, z));
				player.sendMessage(main.getConfig().getString("Message.spawn").replace("&", "§"));
				// getLocation is read after the teleport, so the sound plays at the spawn point.
				player.playSound(player.getLocation(), Sound.ENTITY_WITHER_SHOOT, 10, -10);
				// 120 ticks is 6 seconds at 20 ticks per second; amplifier 4 means effect level 5.
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 120, 4));
			}

		}

		return true;
	}
}
