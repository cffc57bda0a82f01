/*
 * Adds configured extra drops when a mob dies. onEntityDeath turns the entity type into the config
 * key form, rolls a drop chance for each item listed under that mob, and hands each winning item
 * to prepareItem. prepareItem builds the stack with its data value, amount, enchantments and
 * display name, then drops it where the mob died.
 */
package de.welvinor.moblog.listeners;

import de.welvinor.moblog.MobLog;

import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EntityDeath_listener implements Listener{
	private MobLog moblog;
	public EntityDeath_listener(MobLog moblog) {
		this.moblog = moblog;
	}
	@EventHandler(priority = EventPriority.LOW)
	public void onEntityDeath(EntityDeathEvent event){
		Entity entity = event.getEntity();//get entity from event
		String mob = ConvertEntity(entity.getType().toString());//get mobtype out of entity
		// Deaths with no recorded damage cause give no drops.
		if(entity.getLastDamageCause() != null){
			ConfigurationSection mobs = moblog.getConfig().getConfigurationSection("Mobname");
			if(mobs.contains(mob)){//check if entity is intresting
				for (String item : moblog.getConfig().getConfigurationSection("Mobname." + mob).getKeys(false)){//for larger drops
					Random random = new Random();
					// Each item rolls separately with a one-in-ChanceOfDrop chance: with
					// ChanceOfDrop 4, only a result of 0 out of 0 to 3 drops it, so about a
					// quarter of deaths do. The value must be at least 1, because nextInt rejects
					// a bound of zero or less.
					if(random.nextInt(moblog.getConfig().getInt("ChanceOfDrop")) == 0)
						prepareItem(event, item, mob);
				}
			}
		}
	}

	private void prepareItem(EntityDeathEvent event, String item, String mob) {//get item, enchanments and amount
		String item_config = moblog.getConfig().getString("Mobname." + mob + "." + item + ".ItemId");
		int item_config_data = 0;
		// An ItemId such as WOOL:14 carries a data value: 14 becomes the stack's damage value, and
		// WOOL is matched to a material.
		if(item_config.contains(":")){//for meta items
			item_config_data = Short.parseShort(item_config.split(":")[1]);
			item_config = item_config.split(":")[0];
		}
		Material material = Material.matchMaterial(item_config);
		if(material == null){
			moblog.log.warning("[MobLog] A given Item in the Config dosen't exists!");
			return;
		}
		int amount_org = Integer.parseInt(moblog.getConfig().getString("Mobname." + mob + "." + item + ".Amount"));
		int amount_config;
		// Amounts outside 1 to 64 fall back to a full stack: 100 and 0 both give 64, while 10
		// stays 10.
		if(amount_org > 64)
			amount_config = 64;
		else if(amount_org < 1)
			amount_config = 64;
		else
			amount_config = amount_org;
		ItemStack item_stack = new ItemStack(material, amount_config, (short)item_config_data);
		if(!"none".equals(moblog.getConfig().getString("Mobname." + mob + "." + item + ".Enchanchments"))){//skip if none
			try {
				List<String> enchanchments = moblog.getConfig().getStringList("Mobname." + mob + "." + item + ".Enchanchments");//list of all enchanchments
				// Each entry has the form name:level, so damage_all:5 gives DAMAGE_ALL at level 5,
				// and the unsafe add skips level limits. An exception stops the remaining entries,
				// but the item still drops with the enchantments added so far.
				for(String enchant : enchanchments){//all enchanchments
					Enchantment ench = Enchantment.getByName(enchant.split(":")[0].toUpperCase());//get enchanchment out of config
					int lvl = Integer.parseInt(enchant.split(":")[1]);//Level out of config
					item_stack.addUnsafeEnchantment(ench, lvl);
				}
			} catch (Exception e) {
				moblog.log.warning("[MobLog] Error while enchanchting " + moblog.getConfig().getString("Mobname." + mob + "." + item + ".ItemId") + "!");
				e.printStackTrace();
			}
		}
		ItemMeta meta = item_stack.getItemMeta();
		if(!"none".equals(moblog.getConfig().getString("Mobname." + mob + "." + item + ".NameOfItem"))){//configname
			try{
				String name = moblog.getConfig().getString("Mobname." + mob + "." + item + ".NameOfItem");//get name
				// Turns &-codes into section-sign color codes, so &cBoss becomes §cBoss.
				name = name.replaceAll("(?i)&([a-o0-9])", "\u00A7$1");//color
				meta.setDisplayName(name);
				item_stack.setItemMeta(meta);//set
			} catch(Exception e){
				moblog.log.severe("[MobLog] Can't rename Item. Caused by:");
				e.printStackTrace();
			}
		}
		// The stack goes straight into the world beside the normal drops, not into the event's
		// drop list.
		event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item_stack);
	}

	private String ConvertEntity(String entity){//Converts the entity to the intresting one
		if(entity.contains("_")){//for names made of several words
			String[] splitted = entity.split("_");
			StringBuilder mobname = new StringBuilder();
			// For PIG_ZOMBIE each part is recased and rejoined, giving Pig_Zombie as the config
			// key.
			mobname.append(CorrectString(entity.split("_")[0]));//first one
			for(int i = 1; i < splitted.length; i++){//all following words
				mobname.append("_");
				mobname.append(CorrectString(splitted[i]));
			}
			return mobname.toString();//mobtype
		} else return CorrectString(entity);//if only one, first one is last one :D
	}

	private String CorrectString(String s) {//Correcting "ZOMBIE" to "Zombie"
		String first = s.substring(0, 1).toUpperCase();
		String rest = s.substring(1).toLowerCase();
		return first + rest;
	}
}
