// Stand-in for the Bukkit API: settings read by dotted paths, with defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * The value used where the path holds none.
	 */
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * Writes the values, and with copyDefaults the defaults of the paths that hold none, as nested YAML.
	 */
	public void save(File file) throws IOException {
		Map<String, Object> tree = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			defaults.forEach((path, value) -> put(tree, path, value));
		}
		values.forEach((path, value) -> put(tree, path, value));
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(tree, out);
		}
	}

	/**
	 * Takes the leaves of a nested YAML map as values under their dotted paths.
	 */
	protected void load(Map<?, ?> section, String prefix) {
		section.forEach((key, value) -> {
			if (value instanceof Map) {
				load((Map<?, ?>) value, prefix + key + ".");
			} else {
				values.put(prefix + key, value);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> tree, String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = tree;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}
}
