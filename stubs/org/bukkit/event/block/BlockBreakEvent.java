// Bukkit stand-in.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {
	/**
	 * Cannot be cancelled here, unlike Bukkit's event.
	 */
	public BlockBreakEvent(org.bukkit.block.Block block, org.bukkit.entity.Player player) { super(block, player); }
}
