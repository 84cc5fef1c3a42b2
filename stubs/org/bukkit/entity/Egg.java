// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;

public record Egg(Location getLocation, Object getShooter) {
}
