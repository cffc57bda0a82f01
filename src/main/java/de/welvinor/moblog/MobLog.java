/*
 * Sets up the plugin on enable: it registers the death listener, binds the MobLog command to the
 * reload handler and makes sure a config file exists. When plugins/MobLog/config.yml is missing, a
 * default is copied from the bundled resource before the file is parsed.
 */
package de.welvinor.moblog;

import de.welvinor.moblog.commands.Command_reload;
import de.welvinor.moblog.listeners.EntityDeath_listener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class MobLog extends JavaPlugin{
	public Logger log = Bukkit.getLogger();
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new EntityDeath_listener(this), this);
		getCommand("MobLog").setExecutor(new Command_reload(this));
		loadConfig();
	}

	private void loadConfig() {//Create Configuration
		File config = new File("plugins/MobLog/config.yml");
		if(!config.exists()){
			try {
				log.info("[MobLog] Creating configuration...");
				new File("plugins/MobLog/").mkdirs();
				config.createNewFile();
				BufferedWriter writer = null;
				try {
					writer = new BufferedWriter(new FileWriter(config));
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				// A relative resource name resolves against this class's package, so the default
				// is looked up beside MobLog in the jar.
				InputStream in = getClass().getResourceAsStream("config.yml");
				try{
					int c ;
					// Copies one byte at a time until read returns -1 at the end of the stream;
					// the finally block closes both streams whether or not copying fails.
					while((c = in.read()) != -1){
						writer.write(c);
					}
				} catch (IOException e) {
					e.printStackTrace();
					return;
				} finally{
					try {
						if(writer != null)
							writer.close();
						if(in != null)
							in.close();
						log.info("[MobLog] Configuration created!");
					} catch (IOException e) {
						e.printStackTrace();
					} 
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration read = new YamlConfiguration();
		try {
			read.load(config);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
