package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** Stand-in of the Bukkit API's BlockPlaceEvent: a player has placed a block. */
public class BlockPlaceEvent {
	
	private final Block block;
	private final Player player;
	
	public BlockPlaceEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}
	
	public Block getBlockPlaced() {
		return block;
	}
	
	public Player getPlayer() {
		return player;
	}

}
