// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.*;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Object config;

	public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }

	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * config stays null until reloadConfig runs, so getString gives null; Bukkit's getConfig loads
	 * the file on first use.
	 */
	public FileConfiguration getConfig() { return new FileConfiguration(); }

	public void saveResource(String name, boolean replace) throws IOException {
		Path path = dataFolder.toPath().resolve(name);
		if (replace || !Files.exists(path)) {
			dataFolder.mkdirs();
			Files.copy(getClass().getResourceAsStream("/" + name), path, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	public void reloadConfig() {
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			config = new org.yaml.snakeyaml.Yaml().load(in);
		} catch (IOException e) {
			// A missing file throws here, where Bukkit logs it.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public class FileConfiguration {
		public String getString(String path) {
			Object value = config;
			for (String key : path.split("\\.")) {
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return value == null ? null : value.toString();
		}
	}
}
