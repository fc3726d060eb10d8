/*
 * Handles a player command that turns the item stack held in the main hand into its water-soaked
 * form. onCommand reads the prefix and message strings from the plugin's language config and
 * colorizes them. It then rejects non-player senders, checks the advancedwater.use permission, and
 * maps the held material through an if-else chain. Concrete powder, sponge and bucket stacks are
 * replaced whole by the converted material at the same count, while a glass bottle is handled
 * separately by handing out one water potion. colorize turns the '&' markers in those messages
 * into color codes.
 */
package Commands;

import fr.gohansword.advancedwater.AdvancedWater;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class Commandwater implements CommandExecutor {
    /**
     * Read once when the executor is built; if getInstance returns null at that point, every call
     * to onCommand fails on plugin.language.
     */
    AdvancedWater plugin = AdvancedWater.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Assigning language.yml strings & colorizing them
        String noPermission = plugin.language.getLanguageConfig().getString("NoPermission");
        // Each message is fetched and colorized on every call; if a key is absent and getString
        // yields null, colorize throws on msg.length().
        noPermission = colorize(noPermission);
        String unsmeltableItem = plugin.language.getLanguageConfig().getString("UnsmeltableItem");
        unsmeltableItem = colorize(unsmeltableItem);
        String successfulSmelt = plugin.language.getLanguageConfig().getString("SuccessfulSmelt");
        successfulSmelt = colorize(successfulSmelt);
        String prefix = plugin.language.getLanguageConfig().getString("Prefix");
        prefix = colorize(prefix);

        // Console and other non-player senders get a fixed English reply, the only text here not
        // taken from the language config.
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + "Only players can use this command.");
            return true;
        }
        Player player = (Player) sender; // first of all, we must cast CommandSender to a Player object
        ItemStack heldItem = player.getInventory().getItemInMainHand(); // then we get the player's inventory and get the item in its main hand
        Material item = heldItem.getType(); // and finally the type of this item
        int amount = heldItem.getAmount(); // & the amount the player held
        // worked and newItem are set together, so the replacement step below never builds a stack
        // from a null material.
        boolean worked = false; // Sets a boolean to check if the item is on the list or not
        Material newItem = null; // Initializes the material the item will be smelted into

        // Checked after the player test, so non-players see the player-only message rather than
        // the permission one.
        if (player.hasPermission("advancedwater.use")) {
            // begin the list checkup
            if (item == Material.WHITE_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.WHITE_CONCRETE;
            } else if (item == Material.ORANGE_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.ORANGE_CONCRETE;
            } else if (item == Material.MAGENTA_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.MAGENTA_CONCRETE;
            } else if (item == Material.LIGHT_BLUE_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.LIGHT_BLUE_CONCRETE;
            } else if (item == Material.YELLOW_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.YELLOW_CONCRETE;
            } else if (item == Material.LIME_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.LIME_CONCRETE;
            } else if (item == Material.PINK_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.PINK_CONCRETE;
            } else if (item == Material.GRAY_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.GRAY_CONCRETE;
            } else if (item == Material.LIGHT_GRAY_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.LIGHT_GRAY_CONCRETE;
            } else if (item == Material.CYAN_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.CYAN_CONCRETE;
            } else if (item == Material.PURPLE_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.PURPLE_CONCRETE;
            } else if (item == Material.BLUE_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.BLUE_CONCRETE;
            } else if (item == Material.BROWN_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.BROWN_CONCRETE;
            } else if (item == Material.GREEN_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.GREEN_CONCRETE;
            } else if (item == Material.RED_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.RED_CONCRETE;
            } else if (item == Material.BLACK_CONCRETE_POWDER) {
                worked = true;
                newItem = Material.BLACK_CONCRETE;
            } else if (item == Material.SPONGE) {
                worked = true;
                newItem = Material.WET_SPONGE;
            } else if (item == Material.BUCKET) {
                worked = true;
                newItem = Material.WATER_BUCKET;
            } else if (item == Material.GLASS_BOTTLE) { // this one requires a different approach, since we're not actually "smelting" but making a new object
                // The bottle branch leaves worked false, so the shared replacement and error steps
                // below skip it, and it sends its own success message.
                ItemStack potionStack = new ItemStack(Material.POTION, 1);
                PotionMeta meta = (PotionMeta)potionStack.getItemMeta();
                meta.clearCustomEffects();
                meta.setBasePotionData(new PotionData(PotionType.WATER));
                potionStack.setItemMeta(meta);
                // A single bottle is swapped for the potion in place. With more, addItem returns
                // the items that did not fit, and the held stack is reduced only when that map is
                // empty: 5 bottles become 4 bottles plus 1 potion elsewhere in the inventory. If
                // the potion does not fit, the held stack keeps its count.
                if (amount == 1) {
                    player.getInventory().setItemInMainHand(potionStack);
                } else if (player.getInventory().addItem(potionStack).isEmpty()) {
                    heldItem.setAmount(amount - 1); // one bottle is filled, the others stay in the hand
                }
                player.sendMessage(prefix + successfulSmelt);
            }

            if (worked) {
                // The whole stack converts at once and keeps its count, so 16 red concrete powder
                // in hand become 16 red concrete.
                ItemStack newStack = new ItemStack(newItem, amount);
                player.getInventory().setItemInMainHand(newStack);
                player.sendMessage(prefix + successfulSmelt);
            } else if (item != Material.GLASS_BOTTLE) {
                player.sendMessage(prefix + unsmeltableItem);
            }
        } else {
            player.sendMessage(prefix + noPermission);
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }

    /**
     * Builds a new string by copying each character, except that every '&' becomes character 167:
     * "&aHi" becomes character 167 followed by "aHi". An empty message returns an empty string,
     * and a null one throws.
     */
    public String colorize(String msg) {
        String coloredMsg = "";
        for (int i = 0; i < msg.length(); i++)
            if (msg.charAt(i) == '&') {
                coloredMsg = coloredMsg + (char) 167;
            } else {
                coloredMsg = coloredMsg + msg.charAt(i);
            }
        return coloredMsg;
    }
}
