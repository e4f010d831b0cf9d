package org.bukkit;

import org.bukkit.block.Block;

/** Stand-in of the Bukkit API's Location: the place of one block, which it gives back. */
public class Location {
	
	private final Block block;
	
	public Location(Block block) {
		this.block = block;
	}
	
	public Block getBlock() {
		return block;
	}

}
