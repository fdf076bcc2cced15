// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.boss.BossBar;

public record Player(String name, List<BossBar> bars) {
}
