/*
 * Bukkit plugin that drops one random item wherever a player-thrown or dispenser-fired egg lands,
 * and cancels chickens hatching from eggs. Weighted item groups are read from the config's
 * "rarities" section into a shared list, both at enable and on "/eggdrop reload". Each egg hit
 * then draws from that list. Loading must follow saveDefaultConfig or reloadConfig so that it
 * reads the current file.
 */
package com.Evtavel.eggDrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.BlockProjectileSource;

public final class EggDrop extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Filled only by loadRarities and read on every egg hit; config order decides the order of the
     * weighted pick.
     */
    private List<Rarity> rarities = new ArrayList<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadRarities();

        getServer().getPluginManager().registerEvents(this, this);
        getCommand("eggdrop").setExecutor(this);
    }

    private void loadRarities() {
        // Clearing first makes a reload replace the old groups rather than add to them.
        rarities.clear();

        ConfigurationSection raritiesSection = getConfig().getConfigurationSection("rarities");
        if (raritiesSection == null) {
            return;
        }

        for (String rarityName : raritiesSection.getKeys(false)) {
            ConfigurationSection rarityConfig = raritiesSection.getConfigurationSection(rarityName);
            // A missing "chance" reads as 0, which adds nothing to the total weight, so that group
            // is never picked.
            int chance = rarityConfig.getInt("chance");

            // Unknown names and non-item materials are skipped
            List<Material> items = new ArrayList<>();
            for (String itemName : rarityConfig.getStringList("items")) {
                Material material = Material.matchMaterial(itemName);
                if (material != null && material.isItem()) {
                    items.add(material);
                }
            }

            // Rarities with no usable items are left out, so the item pick in getRandomMaterial always has
            // at least one item.
            if (!items.isEmpty()) {
                rarities.add(new Rarity(chance, items));
            }
        }
    }

    @EventHandler
    public void onEggHit(ProjectileHitEvent event) {
        if (!(event.getEntity() instanceof Egg)) return;

        Egg egg = (Egg) event.getEntity();
        // Only eggs thrown by players or fired from dispensers drop items
        if (!(egg.getShooter() instanceof BlockProjectileSource) && !(egg.getShooter() instanceof Player)) {
            return;
        }

        Material material = getRandomMaterial();
        if (material != null) {
            // Exactly one item of the picked material is dropped, scattered slightly as a natural
            // drop.
            egg.getLocation().getWorld().dropItemNaturally(
                    egg.getLocation(),
                    new ItemStack(material)
            );
        }
    }

    // Thrown eggs never hatch chickens
    @EventHandler
    public void onChickenSpawn(CreatureSpawnEvent event) {
        if (event.getEntity() instanceof Chicken &&
                event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.EGG) {
            event.setCancelled(true);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any other arguments fall through to the usage message.
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.hasPermission("eggdrop.reload")) {
                sender.sendMessage("§cNo permission!");
                return true;
            }

            reloadConfig();
            loadRarities();
            sender.sendMessage("§aConfig reloaded!");
            return true;
        }
        sender.sendMessage("§eUsage: /eggdrop reload");
        // Returning true in every branch stops Bukkit from also printing the command's registered
        // usage.
        return true;
    }

    // Picks a rarity weighted by its chance, then a uniformly random item from it
    private Material getRandomMaterial() {
        int totalWeight = rarities.stream().mapToInt(Rarity::getChance).sum();
        // With no loaded groups the total is 0, and there is no drop; the check also keeps nextInt
        // from receiving a zero bound.
        if (totalWeight <= 0) return null;

        int random = new Random().nextInt(totalWeight);

        // Example: chances 70 and 30 give a total of 100. A draw of 75 fails 75 < 70 but passes 75
        // < 100, so the second group is chosen. Draws 0 to 69 choose the first group.
        int cumulative = 0;
        for (Rarity rarity : rarities) {
            cumulative += rarity.getChance();
            if (random < cumulative) {
                return rarity.getItems().get(new Random().nextInt(rarity.getItems().size()));
            }
        }
        return null;
    }

    /**
     * Pairs one group's weight with its non-empty list of droppable materials.
     */
    private static class Rarity {
        private final int chance;
        private final List<Material> items;

        public Rarity(int chance, List<Material> items) {
            this.chance = chance;
            this.items = items;
        }

        public int getChance() {
            return chance;
        }

        public List<Material> getItems() {
            return items;
        }
    }
}
