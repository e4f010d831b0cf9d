/*
 * Bukkit's ItemMeta is an interface, but here it is a class.
 */
package org.bukkit.inventory.meta;

/** Stand-in of the Bukkit API's ItemMeta: the display name. */
public class ItemMeta implements Cloneable {
	
	private String displayName;
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String name) {
		displayName = name;
	}
	
	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
	
	@Override
	public String toString() {
		return "\"" + displayName + "\"";
	}

}
