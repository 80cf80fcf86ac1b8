/*
 * Drives the desktop game end to end through the static helpers of DesktopGame: start is called
 * once for the class, tap presses at screen points, hold keeps a press down or lets it go, frames
 * and waitUntil let the game advance, and run evaluates a lambda and returns its value. Game state
 * is shared across tests through statics such as GameScreen.state, MainActor.state and
 * MainActor.bodyToTrack and through the Settings singleton. So each test starts from the main menu
 * with coins, equipment and sound reset. Most tests call startRun, then place obstacles or pickups
 * near the tracked body and wait for the state they should cause.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.physics.box2d.Body;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;
import com.vellezo.geometrydash.Obstacles.LaserBeam;
import com.vellezo.geometrydash.Obstacles.ScifiBomb;
import com.vellezo.geometrydash.Obstacles.Spikey;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Preference.PrefBean;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Game;
import com.vellezo.geometrydash.utilityObjects.AttachementBox;
import com.vellezo.geometrydash.utilityObjects.Utilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static com.vellezo.geometrydash.DesktopGame.*;
import static org.junit.Assert.*;

/**
 * The desktop jobs, played in the real game window: taps go through Gdx.input at the places the
 * buttons are drawn.
 */
public class DesktopJobsTest {
    /**
     * Compared with pixel(400, 160) to tell whether the popup with its OK button is showing.
     */
    private static final int OK_GREEN = 0x28963c;

    @BeforeClass
    public static void startGame() throws Exception {
        start();
    }

    @Before
    public void toMainMenu() throws Exception {
        // A test that failed between hold(true) and hold(false) would leave the press down;
        // releasing it first keeps it from reaching the next test.
        hold(false);
        run(() -> {
            Settings settings = Settings.getInstance();
            settings.setCoins(200);
            // -1 is the value the store leaves after unequipping, so no prop is in use.
            settings.setCurrentProp(-1);
            settings.setCurrentJetPack(0);
            settings.setMusic(true);
            settings.setSound(true);
            game.setScreen(new MainMenu(game));
            return null;
        });
    }

    private static Class<?> screen() throws Exception {
        return run(() -> game.getScreen().getClass());
    }

    private static void show(Function<Game, Screen> screen) throws Exception {
        run(() -> { game.setScreen(screen.apply(game)); return null; });
    }

    /**
     * Reads the world directly, without run, so it only works once a GameScreen has been made and
     * set on game.
     */
    private static GameWorld world() {
        return game.gameScreen.world;
    }

    private static void waitForScreen(Class<?> type) throws Exception {
        waitUntil(() -> type.isInstance(game.getScreen()), 20);
    }

    /** Play from the main menu, then the first tap: the pig runs from x 5. */
    private static void startRun() throws Exception {
        // A fixed seed makes the obstacle patterns of each run repeat from test to test.
        Pattern.rand.setSeed(7);
        // Play on the main menu; the game screen opens in its ready state.
        tap(550, 365);
        waitForScreen(GameScreen.class);
        assertEquals(GameScreen.GAME_READY, GameScreen.state);
        // The first tap in the ready state starts the run.
        tap(400, 240);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
    }

    /**
     * Reads the tracked body, which is the vehicle rather than the pig while one is in use.
     */
    private static float pigX() throws Exception {
        return run(() -> MainActor.bodyToTrack.body.getPosition().x);
    }

    @Test
    public void desktopStartShowsTheLoadingScreenThenTheMainMenu() throws Exception {
        assertTrue(startScreen instanceof LoadingScreen);
        assertNotNull(Assets.font2);
        assertEquals(MainMenu.class, screen());
    }

    @Test
    public void mainMenuSlidesItsPanelOpensMissionsAndLeadsToEachScreen() throws Exception {
        // A tap at the right slides the panel so Play reaches x 0; a tap at 470 slides it back to
        // 300.
        tap(750, 240);
        waitUntil(() -> Assets.menu_playBtn.getX() == 0, 5);
        tap(470, 240);
        waitUntil(() -> Assets.menu_playBtn.getX() == 300, 5);

        // An array so the proxy's lambda can change the count.
        int[] plays = {0};
        Sound coin = Sounds.coin;
        // Replaces the coin sound with a proxy that counts play calls; long-returning methods such
        // as play get 0L, because null cannot be unboxed to a primitive long.
        Sounds.coin = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class},
                (proxy, method, arguments) -> {
                    plays[0] += method.getName().equals("play") ? 1 : 0;
                    return method.getReturnType() == long.class ? 0L : null;
                });
        // Opens the missions popup, whose OK button is drawn at (400, 160).
        tap(550, 95);
        assertEquals(OK_GREEN, pixel(400, 160));
        tap(550, 365);
        assertEquals("the popup holds every tap but OK", MainMenu.class, screen());
        tap(400, 160);
        assertNotEquals(OK_GREEN, pixel(400, 160));
        assertEquals("OK plays its sound", 1, plays[0]);
        Sounds.coin = coin;

        // Settings, Store and Play each lead to their screen; show puts the main menu back between
        // them.
        tap(550, 275);
        waitForScreen(SettingsScreen.class);
        show(MainMenu::new);
        tap(550, 185);
        waitForScreen(Store.class);
        show(MainMenu::new);
        tap(550, 365);
        waitForScreen(GameScreen.class);
    }

    @Test
    public void aRunFliesSpawnsObstaclesAndCoinsCountsThemAndEndsInGameOver() throws Exception {
        startRun();
        // Waits for the pig to come down below 1.74, and takes its height there as the ground.
        waitUntil(() -> world().actor.pig.body.getPosition().y < 1.74f, 10);
        float ground = run(() -> world().actor.pig.body.getPosition().y);
        hold(true);
        // Holding for 20 frames must lift the pig more than half a unit above that ground.
        frames(20);
        hold(false);
        assertTrue(run(() -> world().actor.pig.body.getPosition().y) > ground + 0.5f);

        // Waits until any obstacle body lies ahead of the tracked body, which shows that spawning
        // works.
        waitUntil(() -> {
            com.badlogic.gdx.utils.Array<Body> bodies = new com.badlogic.gdx.utils.Array<>();
            world().world.getBodies(bodies);
            for (Body body : bodies)
                if (body.getUserData() instanceof BaseActor && body.getPosition().x > MainActor.bodyToTrack.body.getPosition().x)
                    return true;
            return false;
        }, 20);
        // Twice x above 30 means the tracked body has passed x 15, from its start at 5.
        assertTrue(run(() -> MainActor.bodyToTrack.body.getPosition().x * 2) > 30);

        run(() -> {
            // Coins placed one unit ahead of and one below the tracked body are soon picked up.
            world().level.pattern.coins.generateCoins(MainActor.bodyToTrack.body.getPosition().x + 1, MainActor.bodyToTrack.body.getPosition().y - 1, null);
            return null;
        });
        waitUntil(() -> GameScreen.totalCoins > 0, 10);

        // A Spikey 2.5 ahead at height 0 lies in the pig's path, so the run ends in GameOver; it
        // is destroyed afterwards so its body does not stay in the world.
        Spikey spikey = run(() -> {
            Spikey ahead = new Spikey(world().world, world());
            ahead.updatePosition(1, 1, MainActor.bodyToTrack.body.getPosition().x + 2.5f, 0);
            return ahead;
        });
        waitForScreen(GameOver.class);
        run(() -> { spikey.destroyBody(); return null; });
    }

    @Test
    public void aVehicleBoxPlaysTheTransitionAndTheRunGoesOnAsTheVehicle() throws Exception {
        startRun();
        // A box of type 5, one unit ahead at the same height, is picked up at once and turns the
        // pig into the rocket.
        AttachementBox box = run(() -> {
            AttachementBox rocketBox = new AttachementBox(world().world, world());
            rocketBox.updatePosition(5, 0, MainActor.bodyToTrack.body.getPosition().x + 1,
                    MainActor.bodyToTrack.body.getPosition().y);
            return rocketBox;
        });
        // The pickup first moves the game into the transition state and then back to running.
        waitUntil(() -> GameScreen.state == GameScreen.GAME_Transtition, 5);
        waitUntil(() -> GameScreen.state == GameScreen.GAME_RUNNING, 10);
        assertEquals(MainActor.ROCKET, MainActor.state);
        assertSame(world().actor.rocket, MainActor.bodyToTrack);
        float x = pigX();
        frames(10);
        // The rocket keeps moving forward: x grows over 10 frames.
        assertTrue(pigX() > x);
        run(() -> { box.destroyBody(); return null; });
    }

    @Test
    public void theBikeIsSolidAfterASpikeyAndASecondDestroyLeavesTheWorldAlone() throws Exception {
        startRun();
        int[] bodies = run(() -> {
            Spikey spikey = new Spikey(world().world, world());
            // Placed 40 ahead, the Spikey is not reached during the check.
            spikey.updatePosition(1, 1, MainActor.bodyToTrack.body.getPosition().x + 40, 0);
            world().actor.changeStateTo(MainActor.BIKE_STATE);
            // The first fixture of the bike's body is read while the bike is the current form.
            boolean sensor = world().actor.bike.body.getFixtureList().get(0).isSensor();
            spikey.destroyBody();
            world().actor.changeBackToNormal();
            // The body count after the bike leaves; a second destroy must not change it, so once
            // equals the final count.
            int once = world().world.getBodyCount();
            world().actor.bike.destroy();
            return new int[]{sensor ? 1 : 0, once, world().world.getBodyCount()};
        });
        assertEquals("the chassis is no sensor", 0, bodies[0]);
        assertEquals(bodies[1], bodies[2]);
    }

    @Test
    public void theWoodenHorseFallsAtFullGravityAgainAfterGlidingToTheGround() throws Exception {
        startRun();
        run(() -> {
            world().actor.changeStateTo(MainActor.WOODEN_HORSE);
            // Lifted to height 7 so the horse has room to glide before it lands.
            MainActor.bodyToTrack.body.setTransform(MainActor.bodyToTrack.body.getPosition().x, 7, 0);
            return null;
        });
        hold(true);
        // While held, the horse falls at half gravity.
        waitUntil(() -> MainActor.bodyToTrack.body.getGravityScale() == 0.5f, 5);
        waitUntil(() -> MainActor.bodyToTrack.body.getPosition().y < 2.2f, 20);
        hold(false);
        frames(5);
        // Five frames after letting go near the ground, gravity is back to 1.
        assertEquals(1f, run(() -> MainActor.bodyToTrack.body.getGravityScale()), 0f);
        run(() -> { world().actor.changeBackToNormal(); return null; });
    }

    @Test
    public void twoSpikeysAlwaysPairAFloorAndACeilingSpikey() throws Exception {
        startRun();
        int pairs = 0;
        // Tries seeds from 0 upward until ten of them give a pattern of exactly two elements that
        // starts with SPIKEY; other seeds are skipped.
        for (long seed = 0; pairs < 10; seed++) {
            long groupSeed = seed;
            float[] heights = run(() -> {
                Pattern.rand.setSeed(groupSeed);
                Generator.GeneratorEnum[] pattern = Pattern.getPattern();
                if (pattern.length != 2 || pattern[0] != Generator.GeneratorEnum.SPIKEY)
                    return null;
                // init clears what the pattern has placed, so only this pattern's Spikeys are
                // counted.
                world().level.pattern.init();
                // Reseeded so updatePattern draws the same pattern that getPattern has just
                // returned.
                Pattern.rand.setSeed(groupSeed);
                world().level.pattern.updatePattern(0);
                com.badlogic.gdx.utils.Array<Body> bodies = new com.badlogic.gdx.utils.Array<>();
                world().world.getBodies(bodies);
                float[] found = new float[2];
                int count = 0;
                // found holds two heights; a third Spikey body would throw out of bounds and fail
                // the test.
                for (Body body : bodies)
                    if (body.getUserData() instanceof Spikey)
                        found[count++] = body.getPosition().y;
                world().level.pattern.init();
                return found;
            });
            if (heights != null) {
                pairs++;
                // Heights more than 0.1 apart mean one Spikey is on the floor and one on the
                // ceiling.
                assertNotEquals("seed " + seed, heights[0], heights[1], 0.1f);
            }
        }
    }

    @Test
    public void utilityPickupsTurnThePigIntoTheirForms() throws Exception {
        startRun();
        // Each pair is a utility type and the form MainActor should take after picking it up.
        int[][] pickups = {{Utilities.FART, MainActor.FART}, {Utilities.TELEPORTATION, MainActor.TELEPORTING},
                {Utilities.BUCKET, MainActor.GOLDEN_BUCKET}};
        for (int[] pickup : pickups) {
            Utilities box = run(() -> {
                Utilities utility = new Utilities(world().world, world());
                // Placed at the tracked body itself, so the pickup touches it at once.
                utility.updatePosition(0, pickup[0], MainActor.bodyToTrack.body.getPosition().x,
                        MainActor.bodyToTrack.body.getPosition().y);
                return utility;
            });
            frames(2);
            // Two frames, then one update of the box, before the form is checked.
            run(() -> { box.update(0.016f); return null; });
            assertEquals(pickup[1], MainActor.state);
            run(() -> { world().actor.changeBackToNormal(); return null; });
        }
        run(() -> { world().actor.changeStateTo(MainActor.FART); return null; });
        // The fart form turns back to normal by itself.
        waitUntil(() -> MainActor.state == MainActor.NORMAL_STATE, 10);
    }

    @Test
    public void theGoldenPropEquippedInTheStoreStartsTheRun() throws Exception {
        // 5000 coins are enough to buy the item chosen below.
        run(() -> { Settings.getInstance().setCoins(5000); return null; });
        tap(550, 185);
        waitForScreen(Store.class);
        // Picks a store tab, then an item; 30 frames let the panel finish moving before the button
        // is pressed.
        tap(120, 295);
        tap(680, 200);
        frames(30);
        // The same button buys first and then equips, so prop 1 becomes bought and then current.
        tap(560, 85);
        assertEquals(1, (int) run(() -> Settings.getInstance().getProp(1)));
        tap(560, 85);
        assertEquals(1, (int) run(() -> Settings.getInstance().getCurrentProp()));
        tap(730, 55);
        waitForScreen(GameScreen.class);
        // Equipped prop 1 makes the run start as the golden bike.
        assertEquals(MainActor.GOLDEN_BIKE, MainActor.state);
        assertSame(world().actor.goldenBike, MainActor.bodyToTrack);
    }

    @Test
    public void pauseResumesTogglesSoundRetriesAndLeavesForTheMenu() throws Exception {
        startRun();
        // Pause button; frames then must leave the pig where it stood.
        tap(770, 20);
        assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
        float x = pigX();
        frames(10);
        assertEquals(x, pigX(), 0f);
        tap(400, 240);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);

        tap(770, 20);
        // In the pause menu this button switches music and sound off together, and a second tap
        // switches them both on again.
        tap(50, 50);
        assertFalse(run(() -> Settings.getInstance().isMusic() || Settings.getInstance().isSound()));
        tap(50, 50);
        assertTrue(run(() -> Settings.getInstance().isMusic() && Settings.getInstance().isSound()));

        // Retry puts the game back in its ready state with the pig near its start at x 5.
        tap(400, 150);
        assertEquals(GameScreen.GAME_READY, GameScreen.state);
        assertEquals(5f, pigX(), 0.5f);
        tap(400, 240);
        tap(770, 20);
        // Resumes, pauses again and then leaves for the main menu.
        tap(400, 330);
        waitForScreen(MainMenu.class);
    }

    @Test
    public void gameOverAddsTheCoinsKeepsTheBestScoreAndLeadsOn() throws Exception {
        run(() -> {
            // Distance 900 then 120: the high score stays 900 while the current distance drops.
            Settings.getInstance().setCurrentDistance(900);
            Settings.getInstance().setCurrentDistance(120);
            GameScreen.totalCoins = 35;
            game.setScreen(new GameOver(game));
            return null;
        });
        // Opening GameOver adds the run's 35 coins to the 200 set before each test.
        assertEquals(235, (int) run(() -> Settings.getInstance().getCoins()));
        assertEquals(900, (int) run(() -> Settings.getInstance().getHighscore()));

        // Retry, main menu and store buttons of GameOver, with show making a new GameOver between
        // them.
        tap(290, 90);
        waitForScreen(GameScreen.class);
        show(GameOver::new);
        tap(510, 90);
        waitForScreen(MainMenu.class);
        show(GameOver::new);
        tap(710, 425);
        waitForScreen(Store.class);
    }

    @Test
    public void storeTabsBrowseBuyEquipUnequipAndUpgrade() throws Exception {
        tap(550, 185);
        waitForScreen(Store.class);
        tap(680, 200);
        frames(30);
        // With 200 coins the purchase fails, the popup shows and jetpack 1 stays unbought.
        tap(560, 85);
        assertEquals("too few coins: the popup shows", OK_GREEN, pixel(400, 160));
        assertEquals(0, (int) run(() -> Settings.getInstance().getJetpacks(1)));
        tap(400, 160);

        run(() -> { Settings.getInstance().setCoins(6000); return null; });
        tap(560, 85);
        assertEquals(1, (int) run(() -> Settings.getInstance().getJetpacks(1)));
        // 6000 coins less 5000 leaves 1000, the price of jetpack 1.
        assertEquals(1000, (int) run(() -> Settings.getInstance().getCoins()));
        // The same button then equips and then unequips, leaving -1.
        tap(560, 85);
        assertEquals(1, (int) run(() -> Settings.getInstance().getCurrentJetPack()));
        tap(560, 85);
        assertEquals(-1, (int) run(() -> Settings.getInstance().getCurrentJetPack()));

        tap(120, 235);
        run(() -> { Settings.getInstance().setCoins(3000); return null; });
        // Two taps with 3000 coins leave utility 0 at 2 and no coins, so together they cost 3000.
        tap(560, 85);
        tap(560, 85);
        assertEquals(2, (int) run(() -> Settings.getInstance().getUtilities(0)));
        assertEquals(0, (int) run(() -> Settings.getInstance().getCoins()));

        // with no jetpack equipped, the first Play of a start still makes the run
        run(() -> { game.gameScreen = null; return null; });
        tap(730, 55);
        waitForScreen(GameScreen.class);
        tap(400, 240);
        frames(10);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
    }

    @Test
    public void settingsTapsToggleMusicSoundAndVibration() throws Exception {
        show(SettingsScreen::new);
        // Vibration is not reset before each test, so its starting value is read first and must be
        // flipped.
        boolean vibration = run(() -> Settings.getInstance().isVibration());
        // The rows at 320, 220 and 120 toggle music, sound and vibration.
        tap(530, 320);
        tap(530, 220);
        tap(530, 120);
        assertFalse(run(() -> Settings.getInstance().isMusic()));
        assertFalse(run(() -> Settings.getInstance().isSound()));
        assertEquals(!vibration, run(() -> Settings.getInstance().isVibration()));
        tap(530, 320);
        assertTrue(run(() -> Settings.getInstance().isMusic()));
    }

    @Test
    public void backKeyPausesTheRunReturnsToTheMenuAndSavesOnTheMenu() throws Exception {
        startRun();
        // Back during a run pauses it instead of leaving.
        backKey();
        assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
        List<Function<Game, Screen>> screens = Arrays.asList(GameOver::new, SettingsScreen::new, Store::new);
        for (Function<Game, Screen> screen : screens) {
            show(screen);
            backKey();
            assertEquals(MainMenu.class, screen());
        }
        run(() -> { Settings.getInstance().setCoins(4321); return null; });
        // Back on the main menu writes the preferences, so the file then holds the 4321 coins.
        backKey();
        assertEquals(MainMenu.class, screen());
        assertEquals(4321, savedPreferences().getInteger("COINS"));
    }

    /**
     * A new Lwjgl3Preferences on the JETPIG2 file reads from disk, so only values that were
     * written out are seen.
     */
    private static Lwjgl3Preferences savedPreferences() {
        return new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(prefsDirectory, "JETPIG2"), Files.FileType.Absolute));
    }

    private static void backKey() throws Exception {
        run(() -> game.keyDown(Input.Keys.BACK));
        // Two frames so the key's effect is shown before the next check.
        frames(2);
    }

    @Test
    public void savedProgressComesBackAtTheNextStart() throws Exception {
        run(() -> {
            Settings settings = Settings.getInstance();
            settings.setCoins(777);
            settings.setProps('1', 2);
            settings.setCurrentProp(2);
            settings.setJetpacks('1', 3);
            settings.setCurrentJetPack(3);
            // Character '2' at index 1 reads back as 2 through getUtilities.
            settings.setUtilities('2', 1);
            settings.setSound(false);
            // Distance 5000 also raises the high score, which is checked after reloading.
            settings.setCurrentDistance(5000);
            return null;
        });
        backKey();
        run(() -> {
            // the next start: preferences read again from their file, settings built again
            Field level = PrefBean.class.getDeclaredField("level");
            level.setAccessible(true);
            level.set(null, savedPreferences());
            Field instance = Settings.class.getDeclaredField("settings");
            instance.setAccessible(true);
            // With the instance cleared, the next getInstance builds Settings from the reloaded
            // preferences.
            instance.set(null, null);
            return null;
        });
        Settings settings = run(Settings::getInstance);
        assertEquals(777, settings.getCoins());
        assertEquals(1, settings.getProp(2));
        assertEquals(2, settings.getCurrentProp());
        assertEquals(1, settings.getJetpacks(3));
        assertEquals(3, settings.getCurrentJetPack());
        assertEquals(2, settings.getUtilities(1));
        assertFalse(settings.isSound());
        assertEquals(5000, settings.getHighscore());
    }

    @Test
    public void theGoldenApeRestartsTheJumpAnimationThatItDraws() throws Exception {
        startRun();
        run(() -> {
            world().actor.changeStateTo(MainActor.GOLDEN_APE);
            // Height 10 keeps the ape in the air, so its jump animation is the one drawn.
            MainActor.bodyToTrack.body.setTransform(MainActor.bodyToTrack.body.getPosition().x, 10, 0);
            // A nonzero state time that the single render must reset to 0.
            Assets.goldenApeJump.stateTime1 = 5;
            game.batch.begin();
            MainActor.bodyToTrack.render(game.batch);
            game.batch.end();
            world().actor.changeBackToNormal();
            return null;
        });
        assertEquals(0, Assets.goldenApeJump.stateTime1, 0);
    }

    @Test
    public void laserBeamsAndBombsKillThePigTheyOverlap() throws Exception {
        startRun();
        for (int i = 0; i < 2; i++) {
            // The first pass checks a laser beam, the second a bomb.
            boolean bomb = i == 1;
            int state = run(() -> {
                MainActor.state = MainActor.NORMAL_STATE;
                Body pig = world().actor.pig.body;
                // The pig is put at height 1.55, and each obstacle is set to reach it.
                pig.setTransform(pig.getPosition().x, 1.55f, 0);
                BaseActor obstacle;
                if (bomb) {
                    obstacle = new ScifiBomb(world().world, world());
                    obstacle.updatePosition(1, 1, 1, 1);
                    // The bomb is moved to the pig's x at height 2, then updated once.
                    obstacle.body.setTransform(pig.getPosition().x, 2, 0);
                    obstacle.update(0.016f);
                } else {
                    obstacle = new LaserBeam(world().world, world());
                    obstacle.updatePosition(2, 0, 0, 0);
                    obstacle.update(0.016f);
                    // The laser beam gets a short update and then one of 2.6.
                    obstacle.update(2.6f);
                }
                int result = MainActor.state;
                // The state is read, then reset to normal, so the next pass and the run go on.
                MainActor.state = MainActor.NORMAL_STATE;
                obstacle.destroyBody();
                return result;
            });
            assertEquals(bomb ? "bomb" : "laser beam", MainActor.HIT_STATE, state);
        }
    }
}
