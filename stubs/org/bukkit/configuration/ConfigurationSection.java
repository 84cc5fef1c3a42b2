// Bukkit API stand-in
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public record ConfigurationSection(Map<String, Object> values) {
    /**
     * Deep is ignored: nested keys never appear, unlike Bukkit with true.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return values.get(path) instanceof Map map ? new ConfigurationSection(map) : null;
    }

    public int getInt(String path) {
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }

    public List<String> getStringList(String path) {
        return values.get(path) instanceof List list ? list : List.of();
    }
}
