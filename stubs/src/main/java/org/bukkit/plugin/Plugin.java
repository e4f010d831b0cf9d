package org.bukkit.plugin;

/** Stand-in of the Bukkit API's Plugin. */
public interface Plugin {
	
	void onEnable();
	
	void onDisable();

}
