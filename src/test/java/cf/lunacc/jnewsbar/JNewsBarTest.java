/*
 * Expects the plug-in to fetch a JSON list of titles from a local HTTP server and show each in
 * turn as a purple boss bar to every online player. The test drives the stub server clock by hand:
 * assertShown advances the ticks, sleeps a second so work on other threads can finish, ticks once
 * more, then compares each player's bars.
 */
package cf.lunacc.jnewsbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.junit.Test;

public class JNewsBarTest {

    void assertShown(long ticks, String title) throws Exception {
        Bukkit.tick(ticks);
        Thread.sleep(1000);
        Bukkit.tick(1);
        for (Player player : Bukkit.getOnlinePlayers()) {
            assertEquals(List.of(new BossBar(title, BarColor.PURPLE)), player.bars());
        }
    }

    @Test(timeout = 9000)
    public void showsEachTitleForTheDelay() throws Exception {
        HttpServer news = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        news.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("[{\"title\":\"News 0\"},{\"title\":\"News 1\"}]".getBytes());
            exchange.close();
        });
        System.setProperty("NewsURL", "http://127.0.0.1:" + news.getAddress().getPort());
        Path config = Files.createDirectories(Path.of("target/JNewsBar")).resolve("config.yml");
        // Only the colour is seeded, so the later check for BossBarDelay: 5 needs the plug-in to
        // have added and saved that default itself.
        Files.writeString(config, "BossBarColor: Purple");
        Bukkit.getOnlinePlayers().addAll(List.of(new Player("Steve", new ArrayList<>()), new Player("Alex", new ArrayList<>())));
        Bukkit.enablePlugin(Path.of("target"));
        Bukkit.tick(1);
        news.start();
        assertShown(0, "News 0");
        // 99 ticks plus assertShown's extra tick make 100, which is 5 seconds at 20 ticks per
        // second, so the second title should now be up.
        assertShown(99, "News 1");
        assertTrue(Files.readString(config).contains("BossBarDelay: 5"));
        news.stop(0);
        // After the server stops, another full delay must still leave News 1 on every bar.
        assertShown(99, "News 1");
    }
}
