/*
 * Base application listener that also receives input. It owns the shared sprite batch and tween
 * manager and forwards lifecycle events to one current screen. create builds the shared objects
 * before asking the subclass for the first screen. render updates and then draws that screen each
 * frame, and setScreen pauses and disposes the outgoing screen before switching.
 */
package com.vellezo.geometrydash.tools;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.Utils.SpriteAccessor;
import com.vellezo.geometrydash.screen.GameScreen;
import com.vellezo.geometrydash.screen.Screen;

public abstract class Game implements ApplicationListener, InputProcessor {
    public SpriteBatch batch;
    protected Screen screen;
    public TweenManager tweenManager = null;
    public GameScreen gameScreen = null;
    public ActionResolver actionResolver;

    public Game(ActionResolver resolver) {
        actionResolver = resolver;
    }

    @Override
    public void create() {
        Settings.getInstance();
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        this.batch = new SpriteBatch();
        // Accessors are registered before any screen exists, so the screens' tweens on Sprite and
        // atlas sprites can find them.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        Tween.registerAccessor(TextureAtlas.AtlasSprite.class, new SpriteAccessor());
        tweenManager = new TweenManager();
        // Runs last so the start screen can use the batch and tween manager already set up.
        screen = getStartScreen();
        Gdx.app.log("VJ", "Game on create called");
    }

    @Override
    public void dispose() {
        Gdx.app.log("VJ", "Game on dispose called");
        screen.dispose();
        batch.dispose();
    }

    public Screen getScreen() {
        return this.screen;
    }

    public abstract Screen getStartScreen();

    @Override
    public void pause() {
        Gdx.app.log("VJ", "Game on pause called");
        screen.pause();
    }

    @Override
    public void render() {
        // The same frame delta goes to update first and then to draw.
        screen.update(Gdx.graphics.getDeltaTime());
        screen.draw(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {
        Gdx.app.log("VJ", "Game on resume called");
        screen.resume();
    }

    public void setGameScreen() {
        if (gameScreen == null) {
            // Created on the first call and reused after that; init runs after every switch to it.
            gameScreen = new GameScreen(this);
        }
        setScreen(gameScreen);
        gameScreen.init();
    }

    public void setScreen(Screen screen) {
        // The outgoing screen is paused and then disposed before the field points at the new one.
        this.screen.pause();
        this.screen.dispose();

        this.screen = screen;
    }
}
