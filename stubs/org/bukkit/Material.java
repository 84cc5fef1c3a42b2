// Bukkit API stand-in
package org.bukkit;

public enum Material {
    COAL, DIAMOND, WATER;

    public boolean isItem() {
        return this != WATER;
    }

    /**
     * Exact names ignoring case only; Bukkit also strips a minecraft: prefix and turns spaces into
     * underscores.
     */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
