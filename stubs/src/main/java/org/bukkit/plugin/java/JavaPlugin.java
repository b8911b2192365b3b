// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static JavaPlugin instance;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Path configFile;
	private FileConfiguration config;

	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
		instance = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		instance.configFile = Path.of("plugins", (String) yml.get("name"), "config.yml");
		for (Object name : ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet()) {
			instance.commands.put(name.toString(), new PluginCommand());
		}
		return instance;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(instance);
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		// Reads only the file and throws if it is missing. Bukkit's getConfig also uses the jar's
		// config.yml as defaults and does not fail on a missing file.
		return config == null ? config = new FileConfiguration(configFile) : config;
	}

	public void saveDefaultConfig() {
		if (!Files.exists(configFile)) {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.createDirectories(configFile.getParent());
				Files.copy(in, configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
