// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    File dataFolder;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void saveResource(String path, boolean replace) {
        File out = new File(dataFolder, path);
        // The replace argument is ignored: Bukkit overwrites an existing file when it is true, and
        // this stub never does.
        if (!out.exists()) {
            out.getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/" + path)) {
                Files.copy(in, out.toPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
