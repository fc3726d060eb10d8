/*
 * Drives the water command through the stub server and compares what the player was told and
 * given, plus the final hand, with expected text. Each call builds a new server on the test's
 * temporary folder, so the plugin is enabled afresh there.
 */
package fr.gohansword.advancedwater;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.plugin.java.StubServer;
import org.bukkit.plugin.java.StubServer.StubPlayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdvancedWaterTest {
    static final String USE = "advancedwater.use";
    /**
     * Ends in the color-code sign, so each expected message supplies its color letter first: a for
     * success and c for refusal.
     */
    static final String PREFIX = "\u00a79[AdvancedWater] \u00a7";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * With a null permission the stub player has no permission at all, since it matches only the
     * one name it holds.
     */
    private String water(Material type, int amount, String permission) throws Exception {
        return new StubServer(folder.getRoot()).run(new StubPlayer(type, amount, permission), "water");
    }

    @Test
    public void startSavesLanguageFileAndWetsConcretePowder() throws Exception {
        assertEquals(PREFIX + "aYour item is wet.\nHand: 16 RED_CONCRETE", water(Material.RED_CONCRETE_POWDER, 16, USE));
    }

    @Test
    public void oneOfTheGlassBottlesBecomesAWaterPotion() throws Exception {
        assertEquals("Given: 1 POTION of WATER\n" + PREFIX + "aYour item is wet.\nHand: 15 GLASS_BOTTLE",
                water(Material.GLASS_BOTTLE, 16, USE));
    }

    @Test
    public void refusesWithoutPermission() throws Exception {
        assertEquals(PREFIX + "cNo permission.\nHand: 1 SPONGE", water(Material.SPONGE, 1, null));
    }

    @Test
    public void messagesComeFromAnEditedLanguageFile() throws Exception {
        // Written before the server is built, so saveResource keeps this file instead of copying
        // the bundled one.
        Files.write(folder.newFolder("plugins", "AdvancedWater").toPath().resolve("language.yml"),
                "{Prefix: '&1W ', NoPermission: Denied, UnsmeltableItem: Dry, SuccessfulSmelt: Wet}".getBytes());
        assertEquals("\u00a71W Dry\nHand: 0 AIR", water(Material.AIR, 0, USE));
    }
}
