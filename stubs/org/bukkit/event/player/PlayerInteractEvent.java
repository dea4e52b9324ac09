// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends org.bukkit.event.Event {
	private final Action action;

	/**
	 * Carries no item or clicked face, unlike Bukkit's event.
	 */
	public PlayerInteractEvent(org.bukkit.entity.Player player, Action action, Block block) { super(block, player); this.action = action; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return getBlock(); }
}
