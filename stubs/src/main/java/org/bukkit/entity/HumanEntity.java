package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in of the Bukkit API's HumanEntity: a name, an own inventory and the inventory opened to it. */
public abstract class HumanEntity {
	
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory = new Inventory(5, "container.crafting");
	
	protected HumanEntity(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
	
	/** The open inventory above the own one; the crafting grid while none is opened. */
	public Inventory getOpenInventory() {
		return openInventory;
	}
	
	/** Shows the inventory as the client would: its title and what it holds. */
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}

}
