/*
 * Enables the plugin: stores itself as the shared instance, loads its messages through Language,
 * then binds the water command to a new Commandwater executor.
 */
package fr.gohansword.advancedwater;

import Commands.Commandwater;

import org.bukkit.plugin.java.JavaPlugin;

public class AdvancedWater extends JavaPlugin {
    private static AdvancedWater instance;
    public Language language;

    public static AdvancedWater getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this; // first: Commandwater reads it when constructed
        language = new Language(this);
        getCommand("water").setExecutor(new Commandwater());
    }
}
