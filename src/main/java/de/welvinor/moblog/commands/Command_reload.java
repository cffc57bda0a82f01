/*
 * Runs the reload subcommand: exactly one argument, "reload" in any case, makes the plugin reread
 * its configuration and then confirms to the sender.
 */
package de.welvinor.moblog.commands;

import de.welvinor.moblog.MobLog;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_reload implements CommandExecutor{
	private MobLog moblog;
	public Command_reload(MobLog moblog) {
		this.moblog = moblog;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
			moblog.reloadConfig();
			sender.sendMessage("[MobLog] Configuration reloaded!");
			return true;
		}
		// False hands any other argument count or word back to the caller as unhandled.
		return false;
	}
}
