// Bukkit stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, FIRE_ASPECT;
	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values())
			if (enchantment.name().equals(name))
				return enchantment;
		return null;
	}
}
