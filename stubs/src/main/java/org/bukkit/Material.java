package org.bukkit;

/** Stand-in of the Bukkit API's Material: only the materials the plug-in uses, with their numeric ids. */
public enum Material {
	
	LOG(17), DOUBLE_STEP(43), STAINED_GLASS_PANE(160), LOG_2(162), BARRIER(166), SKULL_ITEM(397);
	
	private final int id;
	
	Material(int id) {
		this.id = id;
	}
	
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

}
