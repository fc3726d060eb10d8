// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;

public interface PotionMeta extends ItemMeta {
    boolean clearCustomEffects();

    void setBasePotionData(PotionData data);
}
