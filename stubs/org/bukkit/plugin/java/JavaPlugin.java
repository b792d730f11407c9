// Bukkit stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;
public abstract class JavaPlugin {
	public File dataFolder;
	private Config config;
	public File getDataFolder() { return dataFolder; }
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if(!file.exists()) {
				Files.copy(in, file.toPath());
			}
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public Config getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		try(InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			config = new Config(new Yaml().load(in));
		}catch(IOException e) {
			config = new Config(Map.of());
		}
	}
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public record Config(Map<String, Object> values) {
		/**
		 * Missing keys give null, without Bukkit's fallback to the jar's config.yml.
		 */
		public String getString(String path) { return Objects.toString(values.get(path), null); }
		public Config options() { return this; }
		/**
		 * Does nothing here, unlike Bukkit.
		 */
		public void copyDefaults(boolean copy) {}
	}
}
