// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	private final String name;
	private final String[] permissions;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only the listed names count; Bukkit also applies op status and defaults.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}
}
