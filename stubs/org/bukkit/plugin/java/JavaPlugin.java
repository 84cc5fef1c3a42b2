// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Path configFile;
    private ConfigurationSection config;

    public void init(File dataFolder) {
        configFile = dataFolder.toPath().resolve("config.yml");
    }

    public abstract void onEnable();

    public Server getServer() {
        return new Server();
    }

    /**
     * Any name gives a new command; Bukkit gives null for one not in plugin.yml.
     */
    public Command getCommand(String name) {
        return new Command();
    }

    public void saveDefaultConfig() {
        reloadConfig();
    }

    /**
     * Null until saveDefaultConfig or reloadConfig runs; Bukkit's getConfig loads on first call.
     */
    public ConfigurationSection getConfig() {
        return config;
    }

    public void reloadConfig() {
        try {
            if (!Files.exists(configFile)) {
                Files.createDirectories(configFile.getParent());
                try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
                    Files.copy(in, configFile);
                }
            }
            config = new ConfigurationSection(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
