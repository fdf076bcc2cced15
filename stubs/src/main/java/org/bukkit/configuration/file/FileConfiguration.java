// Stand-in for Bukkit's configuration.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {

    public void addDefault(String path, Object value) {
        putIfAbsent(path, value.toString());
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
    }

    public String getString(String path) {
        return getProperty(path);
    }

    /**
     * A missing key makes parseInt throw NumberFormatException here, unlike Bukkit, which returns
     * 0.
     */
    public int getInt(String path) {
        return Integer.parseInt(getProperty(path));
    }
}
