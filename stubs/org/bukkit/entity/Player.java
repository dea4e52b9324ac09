// Bukkit stand-in.
package org.bukkit.entity;

public class Player extends org.bukkit.command.CommandSender {
	public Player(String name, String... permissions) { super(name, permissions); }
}
