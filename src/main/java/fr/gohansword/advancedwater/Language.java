/*
 * Copies language.yml from the plugin's resources into its data folder when no copy exists there
 * yet, then loads that file once as the message configuration.
 */
package fr.gohansword.advancedwater;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Language {
    private final YamlConfiguration languageConfig;

    public Language(JavaPlugin plugin) {
        plugin.saveResource("language.yml", false); // an edited copy is kept
        languageConfig = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "language.yml"));
    }

    public YamlConfiguration getLanguageConfig() {
        return languageConfig;
    }
}
