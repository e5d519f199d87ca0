// Stand-in for the Bukkit API's FileConfiguration: a loaded YAML tree, looked up by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Object values;

    public FileConfiguration(Object values) {
        this.values = values;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    private Object get(String path) {
        if (path == null) {
            return null;
        }
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }
}
