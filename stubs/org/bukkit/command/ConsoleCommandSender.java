// Bukkit stand-in.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() { super("Console"); }
	public boolean hasPermission(String permission) { return true; }
}
