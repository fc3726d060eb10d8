// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        // Unlike Bukkit, which gives meta fitting the material, any stack without set meta yields
        // a fresh potion meta here.
        return meta != null ? meta : new Potion();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public String toString() {
        return amount + " " + type + (meta != null ? " of " + ((Potion) meta).base.getType() : "");
    }

    private static class Potion implements PotionMeta {
        private PotionData base;

        public boolean clearCustomEffects() {
            return false;
        }

        public void setBasePotionData(PotionData data) {
            base = data;
        }
    }
}
