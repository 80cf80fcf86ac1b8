/*
 * Base for the game's screens: it builds an 800 by 480 orthographic camera centred at 400, 240, so
 * world coordinates run from 0 to 800 across and 0 to 480 up. It points the game's shared
 * SpriteBatch at that projection. Subclasses supply draw, update and dispose.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.tools.Game;

public abstract class Screen {

	protected Game game;
	protected OrthographicCamera cam;
	protected SpriteBatch batch;

	public Screen(Game game, ActionResolver.SCREEN_NAME name) {
		this.game = game;
		cam = new OrthographicCamera(800, 480);
		cam.position.set(400, 240, 0);
		cam.update();
		this.batch = game.batch;
		// Each new screen resets the shared batch's projection to its own camera.
		batch.setProjectionMatrix(cam.combined);
	}

	public abstract void draw(float deltaTime);

	public abstract void update(float deltaTime);

	public void pause() {
	}

	public void resume() {
	}

	public abstract void dispose();
}
