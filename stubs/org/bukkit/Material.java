// Bukkit stand-in.
package org.bukkit;

public enum Material {
	WOOL, BONE, DIAMOND_SWORD;
	/**
	 * Unlike Bukkit, spaces in the name are not turned into underscores here.
	 */
	public static Material matchMaterial(String name) {
		for (Material material : values())
			if (material.name().equalsIgnoreCase(name))
				return material;
		return null;
	}
}
