package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in of the Bukkit API's InventoryClickEvent: who clicked, in which inventory, on what. */
public class InventoryClickEvent {
	
	private final HumanEntity whoClicked;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;
	
	public InventoryClickEvent(HumanEntity whoClicked, Inventory clickedInventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
	}
	
	public HumanEntity getWhoClicked() {
		return whoClicked;
	}
	
	/** Null for a click outside the window. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}
	
	public ItemStack getCurrentItem() {
		return currentItem;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
