package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in of the Bukkit API's InventoryClickEvent: who clicked, with which view open, in which inventory, on what, and how. */
public class InventoryClickEvent {
	
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private final boolean shiftClick;
	private boolean cancelled;
	
	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clickedInventory, ItemStack currentItem, boolean shiftClick) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
		this.shiftClick = shiftClick;
	}
	
	public HumanEntity getWhoClicked() {
		return whoClicked;
	}
	
	/** The upper inventory of the open view. */
	public Inventory getInventory() {
		return inventory;
	}
	
	/** Null for a click outside the window. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}
	
	public ItemStack getCurrentItem() {
		return currentItem;
	}
	
	public boolean isShiftClick() {
		return shiftClick;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
