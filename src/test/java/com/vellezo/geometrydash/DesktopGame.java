package com.vellezo.geometrydash;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;
import com.vellezo.geometrydash.screen.MainMenu;
import com.vellezo.geometrydash.screen.Screen;

import java.nio.ByteBuffer;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

/**
 * The real JetPig in an LWJGL 3 window on $DISPLAY, started once per test JVM with preferences in
 * a new folder. Touches reach the game through Gdx.input, in the 800x480 coordinates that the
 * screens draw in (y up).
 */
public class DesktopGame {
    public static JetPig game;
    public static Screen startScreen;
    public static String prefsDirectory;
    private static volatile Throwable crash;
    private static volatile boolean held, tapPending, justTouched;
    private static volatile int touchX, touchY;

    public static synchronized JetPig start() throws Exception {
        if (game != null)
            return game;
        prefsDirectory = java.nio.file.Files.createTempDirectory("jetpig-prefs").toString();
        Thread thread = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setTitle("Doodle Runner");
            config.setWindowedMode(800, 480);
            config.setForegroundFPS(60);
            config.setPreferencesConfig(prefsDirectory, Files.FileType.Absolute);
            JetPig jetPig = new JetPig(null) {
                @Override
                public Screen getStartScreen() {
                    return startScreen = super.getStartScreen();
                }
            };
            game = jetPig;
            new Lwjgl3Application(jetPig, config) {
                @Override
                public Lwjgl3Input createInput(Lwjgl3Window window) {
                    return new TestInput(window);
                }
            };
        });
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler((t, e) -> crash = e);
        thread.start();
        waitUntil(() -> game.getScreen() instanceof MainMenu, 60);
        return game;
    }

    /** Runs the call on the game's thread, between two frames, and returns its result. */
    public static <T> T run(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (!result.isDone()) {
            checkAlive();
            if (System.currentTimeMillis() > end)
                throw new AssertionError("the game did not answer");
            Thread.sleep(5);
        }
        try {
            return result.get();
        } catch (java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            throw new AssertionError(e.getCause());
        }
    }

    public static void waitUntil(BooleanSupplier condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (Gdx.app == null || !run(condition::getAsBoolean)) {
            checkAlive();
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the game");
            Thread.sleep(20);
        }
    }

    public static void frames(int count) throws Exception {
        long target = run(() -> Gdx.graphics.getFrameId()) + count;
        waitUntil(() -> Gdx.graphics.getFrameId() >= target, 30);
    }

    /** A touch that begins and ends within one frame. */
    public static void tap(float x, float y) throws Exception {
        touchX = (int) x;
        touchY = (int) (480 - y);
        tapPending = true;
        frames(3);
    }

    /** The colour (0xRRGGBB) that the next frame draws at a point of the view. */
    public static int pixel(int x, int y) throws Exception {
        return run(() -> {
            game.render();
            ByteBuffer rgba = BufferUtils.newByteBuffer(4);
            Gdx.gl.glReadPixels(x, y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, rgba);
            return (rgba.get(0) & 0xff) << 16 | (rgba.get(1) & 0xff) << 8 | rgba.get(2) & 0xff;
        });
    }

    /** Holds or releases a touch in the middle of the view. */
    public static void hold(boolean down) {
        touchX = 400;
        touchY = 240;
        held = down;
    }

    private static void checkAlive() {
        if (crash != null)
            throw new AssertionError("the game crashed", crash);
    }

    private static class TestInput extends DefaultLwjgl3Input {
        TestInput(Lwjgl3Window window) {
            super(window);
        }

        @Override
        public void update() {
            super.update();
            justTouched = tapPending;
            tapPending = false;
        }

        @Override
        public void prepareNext() {
            super.prepareNext();
            justTouched = false;
        }

        @Override
        public boolean justTouched() {
            return justTouched;
        }

        @Override
        public boolean isTouched() {
            return held || justTouched;
        }

        @Override
        public boolean isTouched(int pointer) {
            return pointer == 0 && isTouched();
        }

        @Override
        public int getX() {
            return touchX;
        }

        @Override
        public int getY() {
            return touchY;
        }
    }
}
