// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server = new Server();
	private Map<String, Command> commands = new HashMap<>();
	private YamlConfiguration config;
	public void onEnable() {
	}
	public Server getServer() {
		return server;
	}
	public Command getCommand(String name) {
		return commands.computeIfAbsent(name.toLowerCase(), key -> new Command());
	}
	public YamlConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	public void reloadConfig() {
		config = new YamlConfiguration();
		try {
			// The folder comes from the class's simple name; Bukkit uses the name in plugin.yml.
			config.load(new File("plugins/" + getClass().getSimpleName() + "/config.yml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
