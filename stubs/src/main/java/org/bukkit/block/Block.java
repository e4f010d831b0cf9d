package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/** Stand-in of the Bukkit API's Block: a type and a data value that can be changed. */
public class Block {
	
	private final Location location = new Location(this);
	private Material type;
	private byte data;
	
	public Block(Material type, byte data) {
		this.type = type;
		this.data = data;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public void setType(Material type) {
		this.type = type;
	}
	
	public void setData(byte data) {
		this.data = data;
	}
	
	@Override
	public String toString() {
		return type + ":" + data;
	}

}
