// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Sign sign = new Sign();
	private Material type;

	public Block(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Returns one live Sign, unlike Bukkit's snapshot that needs update().
	 */
	public Sign getState() { return sign; }
	public void breakNaturally() { type = Material.AIR; }
}
