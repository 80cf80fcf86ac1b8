/*
 * Shows an empty frame for a little over three seconds, building the game screen about one second
 * before it switches to it.
 */
package com.vellezo.geometrydash.screen;

import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.tools.Game;

public class FakeScreen extends Screen {
	private static final int MAX_TIME = 3;
	private float time = 0;
	private Screen screen;
	private boolean isInstantited = false;

	public FakeScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.FAKE);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void draw(float delta) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void update(float delta) {
		time += delta;
		// With MAX_TIME at 3, the GameScreen is built once time passes 2, and the flag stops later
		// frames from building another.
		if (time > (MAX_TIME - 1) && !isInstantited) {
			isInstantited = true;
			screen = new GameScreen(game);
		}
		// The build check runs first in the same call, so screen is already set here even if one
		// large delta carries time past both limits.
		if (time > MAX_TIME)
			game.setScreen(screen);
	}


}
