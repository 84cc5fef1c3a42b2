// Bukkit API stand-in
package org.bukkit.event.entity;

import java.util.function.Consumer;

public record CreatureSpawnEvent(Object getEntity, SpawnReason getSpawnReason, Consumer<Boolean> cancelled) {
    public enum SpawnReason { NATURAL, EGG }

    /**
     * Passes the flag to the callback without storing it, unlike Bukkit.
     */
    public void setCancelled(boolean cancel) {
        cancelled.accept(cancel);
    }
}
