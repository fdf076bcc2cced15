/*
 * Shows the shared headline to each online player as a full solid boss bar, then schedules its
 * removal.
 */
package cf.lunacc.jnewsbar;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Events implements Listener {

    static String news = null;

    public static void BossBarUpdate() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            // A new bar is created per player on each update.
            BossBar bs = Bukkit.createBossBar(news, JNewsBar.barColor, BarStyle.SOLID);
            bs.addPlayer(player);
            bs.setProgress(1);
            // Delay is in seconds; times 20 gives server ticks, so the default 5 removes the bar
            // after 100 ticks.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("JNewsBar"), () -> bs.removePlayer(player), JNewsBar.Delay*20);
        }
    }
}
