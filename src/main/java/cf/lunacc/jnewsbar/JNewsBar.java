/*
 * Plugin entry point: on enable it saves default config keys and copies the bar colour and delay
 * into static fields that Events reads. It then starts a repeating asynchronous task that fetches
 * a headline and schedules bar display on the main thread.
 */
package cf.lunacc.jnewsbar;

import java.util.Objects;

import org.bukkit.boss.BarColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class JNewsBar extends JavaPlugin {

    /**
     * Keeps BLUE when the configured name matches none that BarColor() checks.
     */
    public static BarColor barColor = BarColor.BLUE;
    /**
     * Seconds between fetches, also how long each bar stays shown.
     */
    public static int Delay = 5;

    @Override
    public void onEnable() {
        FileConfiguration config = getConfig();
        config.addDefault("BossBarColor", "BLUE");
        config.addDefault("BossBarDelay", 5);
        config.options().copyDefaults(true);
        saveConfig();
        getServer().getPluginManager().registerEvents(new Events(), this);
        // Runs after the defaults are added, so the colour string it requires is present.
        BarColor();
        Delay = config.getInt("BossBarDelay");
        // Fetches off the main thread at once, then every Delay seconds; bars show on the main thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                GetNews.GetNews();
                getServer().getScheduler().scheduleSyncDelayedTask(JNewsBar.this, Events::BossBarUpdate, 0);
            }
        }.runTaskTimerAsynchronously(this,0,Delay*20);
    }

    @Override
    public void onDisable() {
    }

    /**
     * Compares the configured name case-insensitively; for example "red" sets RED, while "BLUE" or
     * an unknown name leaves barColor as it was.
     */
    public void BarColor() {
        FileConfiguration config = getConfig();
        if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("YELLOW")) {
            barColor = BarColor.YELLOW;
        } else if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("GREEN")) {
            barColor = BarColor.GREEN;
        } else if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("WHITE")) {
            barColor = BarColor.WHITE;
        } else if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("PURPLE")) {
            barColor = BarColor.PURPLE;
        } else if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("PINK")) {
            barColor = BarColor.PINK;
        } else if (Objects.requireNonNull(config.getString("BossBarColor")).equalsIgnoreCase("RED")) {
            barColor = BarColor.RED;
        }
    }
}
