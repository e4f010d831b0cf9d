package org.bukkit.inventory;

/** Stand-in of the Bukkit API's PlayerInventory: 36 slots, one of them held in the hand. */
public class PlayerInventory extends Inventory {
	
	private int heldItemSlot;
	
	public PlayerInventory() {
		super(36, "container.inventory");
	}
	
	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
	
	public ItemStack getItemInHand() {
		return getItem(heldItemSlot);
	}

}
