// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static final List<Player> players = new ArrayList<>();
    static final HashMap<String, JavaPlugin> plugins = new HashMap<>();
    static final HashMap<Runnable, long[]> tasks = new HashMap<>();
    static long now;

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
        return new BossBar(title, color);
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    /**
     * Does nothing here, so listeners get no events, unlike Bukkit, which registers their
     * handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        runTaskTimer(task, delay, 0);
    }

    /**
     * Tasks are keyed by the Runnable, so scheduling the same one again replaces its pending run,
     * unlike Bukkit, which keeps each call as its own task.
     */
    public static synchronized void runTaskTimer(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
    }

    public static synchronized void tick(long ticks) {
        for (; ticks > 0; ticks--, now++) {
            new HashMap<>(tasks).forEach((task, time) -> {
                if (time[0] <= now) {
                    time[0] += time[1];
                    if (time[1] == 0) {
                        tasks.remove(task);
                    }
                    task.run();
                }
            });
        }
    }

    public static void enablePlugin(Path folder) throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        String name = yml.getProperty("name");
        plugin.configFile = Files.createDirectories(folder.resolve(name)).resolve("config.yml");
        if (Files.exists(plugin.configFile)) {
            plugin.getConfig().load(Files.newBufferedReader(plugin.configFile));
        }
        plugins.put(name, plugin);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        for (String name : args) {
            players.add(new Player(name, new ArrayList<>()));
        }
        enablePlugin(Path.of("plugins"));
        while (true) {
            tick(1);
            Thread.sleep(50);
        }
    }
}
