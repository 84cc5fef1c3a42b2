// Stands in for a Minecraft server: enables EggDrop and plays console lines.
package com.Evtavel.eggDrop;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.projectiles.BlockProjectileSource;

public class EggDropServer {
    private final EggDrop plugin = new EggDrop();

    public EggDropServer(File dataFolder) {
        plugin.init(dataFolder);
        plugin.onEnable();
    }

    public String play(String line) {
        StringBuilder shown = new StringBuilder();
        String[] words = line.split(" ");
        if (line.startsWith("egg ")) {
            Object shooter = switch (words[1]) {
                case "player" -> new Player(false, null);
                case "dispenser" -> new BlockProjectileSource() { };
                default -> null;
            };
            Location location = new Location((at, item) -> shown.append("Dropped " + item.getType()));
            plugin.onEggHit(new ProjectileHitEvent(new Egg(location, shooter)));
        } else if (line.startsWith("chicken ")) {
            plugin.onChickenSpawn(new CreatureSpawnEvent(new Chicken(),
                    CreatureSpawnEvent.SpawnReason.valueOf(words[1]),
                    cancel -> shown.append(cancel ? "Spawn cancelled" : "")));
        } else {
            // A line without a leading slash comes from an op, the slash is dropped from the
            // label, and the command is null, which a real server never passes.
            plugin.onCommand(new Player(!line.startsWith("/"), shown::append), null, words[0].replace("/", ""),
                    Arrays.copyOfRange(words, 1, words.length));
        }
        return shown.toString();
    }

    public static void main(String[] args) {
        EggDropServer server = new EggDropServer(new File("plugins/EggDrop"));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            System.out.println(server.play(console.nextLine()));
        }
    }
}
