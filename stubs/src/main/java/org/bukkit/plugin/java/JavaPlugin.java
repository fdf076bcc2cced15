// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    public Path configFile;
    final FileConfiguration config = new FileConfiguration();

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Writes one flat key: value line per entry in hash order, unlike Bukkit, which saves YAML and
     * keeps nested sections.
     */
    public void saveConfig() {
        try (PrintStream out = new PrintStream(configFile.toFile())) {
            config.forEach((key, value) -> out.println(key + ": " + value));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Bukkit getServer() {
        return new Bukkit();
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
