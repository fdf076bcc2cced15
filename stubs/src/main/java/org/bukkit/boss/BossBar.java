// Stand-in for Bukkit's boss bar.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public record BossBar(String title, BarColor color) {

    public void addPlayer(Player player) {
        player.bars().add(this);
        System.out.println(player.name() + " sees " + this);
    }

    public void removePlayer(Player player) {
        player.bars().remove(this);
        System.out.println(player.name() + " no longer sees " + this);
    }

    /**
     * Progress is ignored here, unlike Bukkit, where it sets how full the bar is.
     */
    public void setProgress(double progress) {
    }
}
