// Bukkit API stand-in
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

public record Player(boolean isOp, Consumer<String> chat) implements CommandSender {
    /**
     * Every permission follows the op flag alone, unlike Bukkit's granted permissions and
     * defaults.
     */
    public boolean hasPermission(String name) {
        return isOp;
    }

    public void sendMessage(String message) {
        chat.accept(message);
    }
}
