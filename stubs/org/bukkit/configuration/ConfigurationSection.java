// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	protected Map<String, Object> map;
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public boolean contains(String path) {
		return get(path) != null;
	}
	public ConfigurationSection getConfigurationSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		section.map = (Map<String, Object>) get(path);
		return section.map == null ? null : section;
	}
	/**
	 * The deep flag is ignored; in Bukkit, true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	public List<String> getStringList(String path) {
		Object value = get(path);
		// List elements are not turned into strings, unlike Bukkit.
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}
}
