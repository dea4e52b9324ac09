// Bukkit stand-in.
package org.bukkit.event.block;

public class SignChangeEvent extends org.bukkit.event.Event {
	public SignChangeEvent(org.bukkit.block.Block block, org.bukkit.entity.Player player) { super(block, player); }
	public String getLine(int index) { return getBlock().getState().getLine(index); }
	/**
	 * Writes straight to the block; Bukkit's event keeps its own lines.
	 */
	public void setLine(int index, String line) { getBlock().getState().setLine(index, line); }
}
