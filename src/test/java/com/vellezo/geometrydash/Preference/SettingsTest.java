/*
 * Checks Settings, the shared holder of coins, purchases and scores, inside a headless libGDX
 * application made once for the class so that Gdx preferences exist. The preferences go to a new
 * temporary folder, so values saved by earlier runs do not leak in. Before each test every prop,
 * jetpack and utility is set to '0', the state the store badge is counted from. One test traces
 * getStoreUpdate across coin totals and purchases; the other checks that the high score only moves
 * up.
 */
package com.vellezo.geometrydash.Preference;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;

/**
 * The rules the store, the menus and game over read from Settings.
 */
public class SettingsTest {
    private Settings settings;

    @BeforeClass
    public static void application() throws Exception {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // headless preferences lie below the home folder
        config.preferencesDirectory = Paths.get(System.getProperty("user.home")).toAbsolutePath()
                .relativize(Files.createTempDirectory("jetpig-prefs").toAbsolutePath()).toString();
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
    }

    /**
     * Settings is one shared instance, so bought flags set in one test would stay for the next
     * without this reset.
     */
    @Before
    public void nothingBought() {
        settings = Settings.getInstance();
        for (int i = 0; i < 4; i++) {
            settings.setProps('0', i);
            settings.setJetpacks('0', i);
        }
        for (int i = 0; i < 3; i++)
            settings.setUtilities('0', i);
    }

    @Test
    public void theStoreBadgeCountsUnboughtItemsDearerThanNothingButCheaperThanTheCoinsLessOne() {
        settings.setCoins(200);
        assertEquals(0, settings.getStoreUpdate());
        settings.setCoins(600);
        assertEquals(1, settings.getStoreUpdate());
        // a price equal to the coins does not count: props 1, jetpack 0, utilities 0 and 1
        settings.setCoins(5000);
        assertEquals(3, settings.getStoreUpdate());
        settings.setCoins(5001);
        // One coin more adds three to the count, so three unbought items cost exactly 5000.
        assertEquals(6, settings.getStoreUpdate());
        settings.setJetpacks('1', 1);
        settings.setUtilities('1', 2);
        // Buying jetpack 1 and utility 2 takes both out of the count, so 6 becomes 4.
        assertEquals(4, settings.getStoreUpdate());
        // prop 0 is never counted
        settings.setCoins(3500);
        assertEquals(2, settings.getStoreUpdate());
    }

    @Test
    public void theHighScoreOnlyRises() {
        settings.setCurrentDistance(400);
        settings.setCurrentDistance(150);
        assertEquals(150, settings.getCurrentDistance());
        assertEquals(400, settings.getHighscore());
        settings.setHighscore(399);
        assertEquals(400, settings.getHighscore());
        settings.setHighscore(401);
        assertEquals(401, settings.getHighscore());
    }
}
