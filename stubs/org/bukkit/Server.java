// Minecraft server stand-in, also the plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, ?> description = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	public final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		// Each new Server replaces this static reference, whereas Bukkit refuses to set its server
		// twice.
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration and reflection order with no priorities, and their
				// exceptions propagate here instead of being logged as Bukkit does.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			if (name.equalsIgnoreCase(words[0])) {
				return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Comando desconhecido: " + words[0]);
		return false;
	}

	public Block writeSign(Player player, String... lines) throws Exception {
		Block block = new Block(Material.SIGN_POST);
		for (int i = 0; i < lines.length; i++) {
			block.getState().setLine(i, lines[i]);
		}
		callEvent(new SignChangeEvent(block, player));
		return block;
	}

	public void rightClick(Player player, Block block) throws Exception {
		callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
	}

	public void breakBlock(Player player, Block block) throws Exception {
		callEvent(new BlockBreakEvent(block, player));
	}
}
