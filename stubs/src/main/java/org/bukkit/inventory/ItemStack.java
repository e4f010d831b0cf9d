package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** Stand-in of the Bukkit API's ItemStack: a material, a data value and a meta that is copied in and out. */
public class ItemStack {
	
	private final Material type;
	private final short durability;
	private ItemMeta meta;
	
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		durability = damage;
	}
	
	public Material getType() {
		return type;
	}
	
	public short getDurability() {
		return durability;
	}
	
	public boolean hasItemMeta() {
		return meta != null;
	}
	
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
	
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}
	
	@Override
	public String toString() {
		return type + ":" + durability + (meta == null ? "" : " " + meta);
	}

}
