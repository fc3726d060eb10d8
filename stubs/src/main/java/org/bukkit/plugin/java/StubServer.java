// Stand-in for the Bukkit API: the server, which loads the plug-in by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.yaml.snakeyaml.Yaml;

public class StubServer {
    private final JavaPlugin plugin;

    public StubServer(File folder) throws Exception {
        Map<String, Object> yml = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
    }

    // Tells what the player was told and given, and its hand after the command.
    public String run(StubPlayer player, String label) {
        plugin.getCommand(label).execute(player, label, new String[0]);
        return String.join("\n", player.messages) + "\nHand: " + player.hand;
    }

    public static class StubPlayer implements Player, PlayerInventory {
        private final List<String> messages = new ArrayList<>();
        private final String permission;
        private ItemStack hand;

        public StubPlayer(Material type, int amount, String permission) {
            hand = new ItemStack(type, amount);
            this.permission = permission;
        }

        public void sendMessage(String message) {
            messages.add(message);
        }

        public boolean hasPermission(String name) {
            // Only the exact name given at construction passes; Bukkit would also grant
            // permissions through defaults and operator status.
            return name.equals(permission);
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public ItemStack getItemInMainHand() {
            return hand;
        }

        public void setItemInMainHand(ItemStack item) {
            hand = item;
        }

        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            for (ItemStack item : items) {
                sendMessage("Given: " + item);
            }
            // Always reports that everything fit; Bukkit returns the items that could not be
            // added.
            return new HashMap<>();
        }
    }

    public static void main(String[] args) throws Exception {
        StubPlayer player = new StubPlayer(Material.valueOf(args[0]), Integer.parseInt(args[1]), args.length > 3 ? args[3] : null);
        System.out.println(new StubServer(new File(".")).run(player, args[2]));
    }
}
