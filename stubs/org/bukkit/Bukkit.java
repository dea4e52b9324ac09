// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {
	static Server server;

	public static ConsoleCommandSender getConsoleSender() { return server.console; }
}
