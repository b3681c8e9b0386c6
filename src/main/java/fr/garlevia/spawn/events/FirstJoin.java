/*
 * Sends players joining for the first time to the configured spawn point, using the same world and
 * coordinate keys that /setspawn writes. Returning players keep their normal join position.
 */
package fr.garlevia.spawn.events;

import fr.garlevia.spawn.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FirstJoin implements Listener {

	public Spawn main;
	public FirstJoin(Spawn spawn) {
		this.main = spawn;
	}
	
	
	
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// hasPlayedBefore is false when the server has no saved data for this player.
		if(!p.hasPlayedBefore()) {
			final World w = Bukkit.getServer().getWorld(main.getConfig().getString("Coordonees.spawnworld"));
			final double x = main.getConfig().getDouble("Coordonees.spawnx");
			final double y = main.getConfig().getDouble("Coordonees.spawny");
			final double z = main.getConfig().getDouble("Coordonees.spawnz");
			p.teleport(new Location(w, x, y, z));
		}
	}
}
