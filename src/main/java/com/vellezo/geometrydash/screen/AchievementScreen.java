/*
 * Draws a static achievements panel every frame: it clears to black, then layers the loading
 * screen's background, a spark and the popup sprites in one batch pass, while update does nothing.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.tools.Game;

public class AchievementScreen extends Screen {

	public AchievementScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.ACHIEVEMENT);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void draw(float delta) {
		GL20 gl = Gdx.graphics.getGL20();

		gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();

		// Later draws cover earlier ones, so the background goes first and the back button last.
		LoadingScreen.bg.draw(batch);
		Assets.spark.draw(batch);

		Assets.item_popup.draw(batch);
		Assets.item_popup_up.draw(batch);
		Assets.item_title.draw(batch);
		Assets.item_pig.draw(batch);
		Assets.item_backBtn.draw(batch);

		batch.end();
	}

	@Override
	public void update(float delta) {
		
		
	}



}
