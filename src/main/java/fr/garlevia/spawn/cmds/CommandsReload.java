/*
 * Rereads the config from disk for /sreload, so edited messages and coordinates apply without a
 * restart. It then confirms to the sender, who may also be the console.
 */
package fr.garlevia.spawn.cmds;

import fr.garlevia.spawn.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandsReload implements CommandExecutor {

	private final Spawn main;

	public CommandsReload(Spawn spawn) {
		this.main = spawn;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		main.reloadConfig();
		sender.sendMessage(main.getConfig().getString("Message.reload").replace("&", "§"));
		return true;
	}
}
