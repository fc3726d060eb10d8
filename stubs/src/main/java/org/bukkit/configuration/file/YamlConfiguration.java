// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            config.values = new Yaml().load(reader);
        } catch (Exception e) {
            // Bukkit logs a failed load and returns an empty configuration; this stub throws
            // instead.
            throw new RuntimeException(e);
        }
        return config;
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }
}
