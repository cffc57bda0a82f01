/*
 * Drives MobLog end to end through the stubs: each test writes or deletes the config file on disk,
 * enables the plugin and checks config values, command results or the drops of a simulated death.
 * kill fires a death event through the plugin's own server into a new world and returns that
 * world's drops as text.
 */
package de.welvinor.moblog;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Test;

public class MobLogTest {
	static final String CONFIG = "ChanceOfDrop: 1\nMobname: {Pig_Zombie: {a: {ItemId: 'WOOL:14', Amount: 99, Enchanchments: [DAMAGE_ALL:5, NO:1], NameOfItem: '&4A'}, b: {ItemId: NO}}}";
	/**
	 * This is the same path the stub JavaPlugin reads, built from the class name MobLog.
	 */
	File config = new File("plugins/MobLog/config.yml");
	MobLog plugin = new MobLog();

	void write(String yaml) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes());
	}

	String kill(String type, String cause) throws Exception {
		World world = new World();
		plugin.getServer().callEvent(new EntityDeathEvent(new Entity(type, world, cause)));
		return world.drops.toString();
	}

	@Test
	public void startCreatesDefaultConfig() {
		config.delete();
		plugin.onEnable();
		assertEquals(10, plugin.getConfig().getInt("ChanceOfDrop"));
	}

	@Test
	public void reloadReadsNewConfig() throws Exception {
		write("");
		plugin.onEnable();
		// Loading the empty file now means only the reload command can pick up CONFIG.
		plugin.getConfig();
		write(CONFIG);
		assertFalse(plugin.getCommand("MobLog").execute(null, null, new String[0]));
		assertTrue(plugin.getCommand("MobLog").execute(m -> {}, null, new String[] {"reload"}));
		assertNotEquals("[]", kill("PIG_ZOMBIE", "ATTACK"));
	}

	@Test
	public void configuredMobDropsItems() throws Exception {
		write(CONFIG);
		plugin.onEnable();
		assertEquals("[]", kill("ZOMBIE", "ATTACK"));
		assertEquals("[]", kill("PIG_ZOMBIE", null));
		assertEquals("[64 WOOL:14 {DAMAGE_ALL=5} \u00A74A]", kill("PIG_ZOMBIE", "ATTACK"));
	}
}
