// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final boolean playedBefore;
	private Location location;

	public Player(String name, boolean op, boolean playedBefore, Location location) {
		this.name = name;
		this.op = op;
		this.playedBefore = playedBefore;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + " " + message);
	}

	/**
	 * Ignores the permission name and returns op, while Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints a line and returns nothing, while Bukkit returns a boolean.
	 */
	public void teleport(Location location) {
		this.location = location;
		sendMessage("teleport " + location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}

	public void addPotionEffect(PotionEffect effect) {
		sendMessage("effect " + effect.type() + " " + effect.duration() + " " + effect.amplifier());
	}
}
