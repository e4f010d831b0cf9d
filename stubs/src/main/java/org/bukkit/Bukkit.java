package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/** Stand-in of the Bukkit API's entry point: the stand-in server sets its plug-in manager. */
public final class Bukkit {
	
	private static PluginManager pluginManager;
	
	public static void setPluginManager(PluginManager manager) {
		pluginManager = manager;
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

}
