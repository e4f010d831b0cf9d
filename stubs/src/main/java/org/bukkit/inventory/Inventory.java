package org.bukkit.inventory;

/** Stand-in of the Bukkit API's Inventory: a title and numbered slots that keep what is set in them. */
public class Inventory {
	
	private final ItemStack[] items;
	private final String name;
	
	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public int getSize() {
		return items.length;
	}
	
	public ItemStack getItem(int slot) {
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
	
	/** The first free slot, or -1. */
	public int firstEmpty() {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] == null) {
				return slot;
			}
		}
		return -1;
	}
	
	/** Puts each item into the first free slot; an item with no free slot is left out. */
	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			int slot = firstEmpty();
			if (slot >= 0) {
				items[slot] = item;
			}
		}
	}
	
	/** The title and each filled slot, one a line. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append("\n  ").append(slot).append(' ').append(items[slot]);
			}
		}
		return text.toString();
	}

}
