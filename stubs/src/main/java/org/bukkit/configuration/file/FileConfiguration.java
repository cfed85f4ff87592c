/* Stand-in for the Bukkit API: YAML values read by dotted paths. */
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {
    protected Map<?, ?> root = new HashMap<>();

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            values.forEach((value) -> list.add(String.valueOf(value)));
        }
        return list;
    }

    /** Top-level keys only. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        // The deep argument is ignored; in Bukkit, true also returns every nested key as a dotted
        // path.
        root.keySet().forEach((key) -> keys.add(String.valueOf(key)));
        return keys;
    }
}
