// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Event {
	private final Block block;
	private final Player player;

	/**
	 * Bukkit's base Event has neither getBlock nor getPlayer.
	 */
	protected Event(Block block, Player player) { this.block = block; this.player = player; }
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
}
