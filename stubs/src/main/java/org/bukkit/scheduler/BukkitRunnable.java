// Stand-in for Bukkit's runnable task.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Returns nothing and allows rescheduling, unlike Bukkit, which returns a BukkitTask and
     * throws if already scheduled.
     */
    public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
        Bukkit.runTaskTimer(() -> new Thread(this).start(), delay, period);
    }
}
