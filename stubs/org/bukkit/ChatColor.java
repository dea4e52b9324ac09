// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	AQUA;

	public String toString() { return "§b"; }
}
