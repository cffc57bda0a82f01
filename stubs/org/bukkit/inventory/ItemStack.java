// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short data;
	private Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
	private String name;
	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		return meta;
	}
	/**
	 * Only the display name is kept from the meta, unlike Bukkit, which stores the whole meta.
	 */
	public void setItemMeta(ItemMeta meta) {
		name = meta.getDisplayName();
	}
	public String toString() {
		return amount + " " + type + ":" + data + " " + enchantments + " " + name;
	}
}
