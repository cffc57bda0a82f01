// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private String type, lastDamageCause;
	private World world;
	public Entity(String type, World world, String lastDamageCause) {
		this.type = type;
		this.world = world;
		this.lastDamageCause = lastDamageCause;
	}
	public String getType() {
		return type;
	}
	/**
	 * The cause is a plain string, where Bukkit returns an EntityDamageEvent.
	 */
	public String getLastDamageCause() {
		return lastDamageCause;
	}
	public World getWorld() {
		return world;
	}
	public Location getLocation() {
		return new Location();
	}
}
