// Stand-in for Bukkit's FileConfiguration: the values of a YAML file.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Path file) {
		try (Reader in = Files.newBufferedReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads top-level keys only; Bukkit also resolves dotted paths into nested sections.
	 */
	public String getString(String key) {
		return Objects.toString(values.get(key), null);
	}
}
