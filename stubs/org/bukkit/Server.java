// Bukkit stand-in: a server whose console runs commands, kills mobs.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private List<Listener> listeners = new ArrayList<>();
	/**
	 * This returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	/**
	 * Handlers run in reflection order and ignore EventPriority, which Bukkit uses to order them.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		plugin.onEnable();
		World world = new World();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" ");
			String name = words[0].replaceFirst("^/", "");
			if (words[0].startsWith("/"))
				System.out.println(plugin.getCommand(name).execute(System.out::println, name, Arrays.copyOfRange(words, 1, words.length)));
			else if (!name.isEmpty())
				plugin.getServer().callEvent(new EntityDeathEvent(new Entity(name.toUpperCase(), world, "ENTITY_ATTACK")));
		}
	}
}
