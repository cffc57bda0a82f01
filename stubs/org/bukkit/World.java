// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	public List<ItemStack> drops = new ArrayList<>();
	/**
	 * This records the drop and returns nothing, where Bukkit spawns an item entity and returns
	 * it.
	 */
	public void dropItem(Location location, ItemStack item) {
		drops.add(item);
		Bukkit.getLogger().info("Dropped " + item);
	}
}
