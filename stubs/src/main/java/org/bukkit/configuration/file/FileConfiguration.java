// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(InputStream in) {
        Map<String, Object> loaded = in == null ? null : new Yaml().load(in);
        values = loaded == null ? new HashMap<>() : loaded;
    }

    public String getString(String path) {
        // Only top-level keys, unlike Bukkit, which follows dotted paths.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
