/*
 * Settings page with three on/off toggles for music, sound and vibration stored in the Settings
 * singleton. draw shows the current state of each toggle, and update flips a setting when a tap
 * lands inside its rectangle.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.tools.Game;

public class SettingsScreen extends Screen {

	/**
	 * Static fields, so every SettingsScreen instance shares the same hit rectangles, which the
	 * constructor resets each time.
	 */
	public static final Rectangle music = new Rectangle();
	public static final Rectangle sfx = new Rectangle();
	public static final Rectangle vibration = new Rectangle();	
	private final Vector3 touchPoint = new Vector3();
	public SettingsScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.Settings);
		
		// The rectangles span y 275 to 365, 175 to 265 and 75 to 165, so they do not overlap and a
		// tap can change at most one setting.
		music.set(450, 275, 175, 90);
		sfx.set(450, 175, 175, 90);
		vibration.set(450, 75,	175, 90);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		
		// Uses the background sprite loaded by LoadingScreen, so this screen depends on that
		// screen having run first.
		LoadingScreen.bg.draw(batch);
		Assets.over_base.draw(batch);
		Assets.settings_all.draw(batch);
		Assets.settings_title.draw(batch);
		
		// music
		if (!Settings.getInstance().isMusic()) 
			batch.draw(Assets.settings_offButton, music.x+45, music.y+20);
		else 
			batch.draw(Assets.settings_onButton, music.x+50, music.y+20);
		
		// sound
		if (!Settings.getInstance().isSound()) 
			batch.draw(Assets.settings_offButton, sfx.x+45, sfx.y+30);
		else 
			batch.draw(Assets.settings_onButton, sfx.x+50, sfx.y+30);
		
		// vibration
		if (!Settings.getInstance().isVibration()) 
			batch.draw(Assets.settings_offButton, vibration.x+45, vibration.y+30);
		else 
			batch.draw(Assets.settings_onButton, vibration.x+50, vibration.y+30);

		
		
		batch.end();
	}

	@Override
	public void update(float deltaTime) {

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Each tap inverts the stored value, so a second tap on the same rectangle restores
			// it.
			if (music.contains(touchPoint.x, touchPoint.y)) {
				Settings.getInstance().setMusic(!Settings.getInstance().isMusic());
			} 
			else if (sfx.contains(touchPoint.x, touchPoint.y)) {
				Settings.getInstance().setSound(!Settings.getInstance().isSound());
			} 
			
			if (vibration.contains(touchPoint.x, touchPoint.y)) {
				Settings.getInstance().setVibration(!Settings.getInstance().isVibration());
			} 
		}
	}
}
