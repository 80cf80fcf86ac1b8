/*
 * Runs the main menu: a panel of buttons that slides between x 0 and MAXRIGHT, an animated pig,
 * arrows that open and close the panel, and a popup for missions. Touches are only checked while
 * canCheckhits is true. Pressing play, settings or store closes the panel, records the choice in
 * currentBtn and sets canCheckhits false. The still pig then flies up and left each frame, and
 * once its y passes 300 the recorded choice opens the next screen. While the popup is showing,
 * taps go only to its OK button.
 */
package com.vellezo.geometrydash.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.Utils.SpriteAccessor;
import com.vellezo.geometrydash.screen.Button.ButtonCallback;
import com.vellezo.geometrydash.screen.Button.CustomButtomCallBack;
import com.vellezo.geometrydash.tools.Game;

public class MainMenu extends Screen implements ButtonCallback {
	/**
	 * Static, so the interstitial in the constructor is requested only for the first MainMenu
	 * created while the class stays loaded, even though the menu is recreated on each return.
	 */
	static boolean isShown = true;
	private float stateTime;
	/**
	 * Button x position when the panel is closed; leftArrow tweens to x 0 to open it.
	 */
	private final float MAXRIGHT = 300;
	private float alpha = 0;
	private Vector3 point = new Vector3();
	private TweenManager tweenManager;
	private Sprite keyFrame;
	private CustomButtomCallBack btn;
	private boolean canCheckhits;
	public Game game;
	private ButtonType currentBtn;
	private PopUp popup;
	/**
	 * Number drawn on the store button's badge, read once from Settings when the menu is built.
	 */
	private int storeUnlocked = 0;

	public MainMenu(Game game) {
		super(game, ActionResolver.SCREEN_NAME.MainMenu);
		tweenManager = game.tweenManager;
		keyFrame = Assets.menu_pigAnim.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);
		Assets.rightArrow.setPosition(450, 200);
		btn = new CustomButtomCallBack(cam, this);
		canCheckhits = true;
		this.game = game;
		Assets.menu_pigStill.setPosition(0, 0);
		currentBtn = null;
		popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 50);
		Assets.font2.setColor(Color.WHITE);
		popup.setMessage("COMING SOON !!!");
		// All menu buttons start at MAXRIGHT, so the panel begins closed.
		Assets.menu_buttonPopup.setPosition(MAXRIGHT, 0);
		Assets.menu_missionBtn.setPosition(MAXRIGHT, 0);
		Assets.menu_playBtn.setPosition(MAXRIGHT, 0);
		Assets.menu_settingsBtn.setPosition(MAXRIGHT, 0);
		Assets.menu_storeBtn.setPosition(MAXRIGHT, 0);
		storeUnlocked = Settings.getInstance().getStoreUpdate();
		if (game.actionResolver != null && isShown) {
			// Showing the Inter in MainMenu
			game.actionResolver.showStartAppInter(false);
			isShown = false;
		}
	}

	/**
	 * Moves all five buttons to x together in 0.1 seconds and the right arrow to x + 450; for
	 * example, x = 0 sends it to 450 and x = 300 sends it to 750.
	 */
	private void startTween(float x) {
		// tween type 1 moves the sprites horizontally
		Timeline.createSequence()
				.beginParallel()
				.push(Tween.to(Assets.menu_buttonPopup, SpriteAccessor.POS_XY,
						0.1f).target(x, 0))
				.push(Tween.to(Assets.menu_playBtn, SpriteAccessor.POS_XY, 0.1f)
						.target(x, 0))
				.push(Tween.to(Assets.menu_settingsBtn, SpriteAccessor.POS_XY,
						0.1f).target(x, 0))
				.push(Tween.to(Assets.menu_storeBtn, SpriteAccessor.POS_XY, 0.1f)
						.target(x, 0))
				.push(Tween.to(Assets.menu_missionBtn, SpriteAccessor.POS_XY,
						0.1f).target(x, 0))
				.push(Tween.to(Assets.rightArrow, SpriteAccessor.POS_XY, 0.1f)
						.target(x + 450, 200)).end().start(tweenManager);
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

		LoadingScreen.bg.draw(batch);

		// blades
		Assets.menu_axe.draw(batch);
		Assets.menu_knife.draw(batch);
		Assets.menu_slicer.draw(batch);

		// Once a button has been chosen, the still pig drawn at its flying position replaces the
		// looping animation frame.
		if (!canCheckhits)
			Assets.menu_pigStill.draw(batch);
		else
			keyFrame.draw(batch);

		Assets.menu_title.draw(batch);

		Assets.menu_buttonPopup.draw(batch);
		Assets.menu_missionBtn.draw(batch);
		Assets.menu_playBtn.draw(batch);
		Assets.menu_settingsBtn.draw(batch);
		Assets.menu_storeBtn.draw(batch);

		Assets.leftArrow.setColor(1f, 1f, 1f, alpha);

		Assets.rightArrow.draw(batch);
		Assets.leftArrow.draw(batch);

		Assets.font2.setColor(Color.WHITE);
		popup.render(batch);
		Assets.font2.setColor(1, 1, 1, 1);
		// The badge moves with the store button; with the panel closed at 300 it is drawn at x
		// 1065, beyond the 800-wide view, and with the panel open at 0 it is drawn at 765.
		final float OFF_X2 = 765;
		final float OFF_Y2 = 222;
		float storeUnlockedX = Assets.menu_storeBtn.getX() + OFF_X2;
		batch.draw(Assets.storeNumBack, storeUnlockedX, OFF_Y2);
		Assets.font2.draw(batch, storeUnlocked + "", storeUnlockedX + 5,
				OFF_Y2 + 23);

		batch.end();
	}

	@Override
	public void onPressed(ButtonType type) {
		switch (type) {
		case missions:
			popup.canRender = true;
			break;
		case play:
			startTween(MAXRIGHT);
			currentBtn = ButtonType.play;
			canCheckhits = false;
			break;
		case settings:
			startTween(MAXRIGHT);
			currentBtn = ButtonType.settings;
			canCheckhits = false;
			break;
		case store:
			startTween(MAXRIGHT);
			currentBtn = ButtonType.store;
			canCheckhits = false;
			break;
		case leftArrow:
			startTween(0);
			break;
		case rightArrow:
			// The right arrow closes the panel and re-enables hit checks without choosing a
			// screen.
			canCheckhits = true;
			startTween(MAXRIGHT);
			break;

		}
	}

	@Override
	public void update(float deltaTime) {
		// Tweens are advanced before the arrow positions are set below, so the fixed positions
		// override any tweened arrow position in the same frame.
		tweenManager.update(deltaTime);
		stateTime += deltaTime;
		// alpha starts again at 0 every two seconds of stateTime and is applied to the left arrow
		// in draw.
		alpha = stateTime % 2; // 0-2
		keyFrame = Assets.menu_pigAnim.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);

		// A button x above 290 means the panel is closed or nearly closed: the left arrow appears
		// at 730 and the right arrow moves off screen to 900. Otherwise the left arrow is hidden
		// at 900.
		if (Assets.menu_playBtn.getX() > 290) {
			Assets.leftArrow.setPosition(730, 200);
			Assets.rightArrow.setPosition(900, 200);
		} else
			Assets.leftArrow.setPosition(900, 200);

		// The pig moves 500 units per second left and up; at 60 frames about 8.3 units a frame, so
		// from y 0 it passes y 300 after about 36 frames.
		if (!canCheckhits) {
			Assets.menu_pigStill.setPosition(Assets.menu_pigStill.getX() - 500
					* deltaTime, Assets.menu_pigStill.getY() + 500 * deltaTime);
		} else {
			if (!popup.canRender) {
				// Each check runs only when the one before returned false, so after a call returns
				// true the remaining buttons are skipped this frame.
				if (!btn.updateCallBack(Assets.leftArrow,
						ButtonType.leftArrow))
					if (!btn.updateCallBack(Assets.rightArrow,
							ButtonType.rightArrow))
						if (!btn.updateCallBack(Assets.menu_playBtn,
								ButtonType.play))
							if (!btn.updateCallBack(Assets.menu_settingsBtn,
									ButtonType.settings))
								if (!btn.updateCallBack(Assets.menu_storeBtn,
										ButtonType.store)) {
									btn.updateCallBack(Assets.menu_missionBtn, ButtonType.missions);
								}
			} else {
				// Touches are converted from screen to world coordinates before the hit test
				// against the popup's OK bounds.
				if (Gdx.input.justTouched()) {
					cam.unproject(point.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
					popup.checkHit(point);
				}
			}
		}

		// Waits for the pig's flight to take it above y 300 before switching, so the exit
		// animation plays first.
		if (currentBtn != null && Assets.menu_pigStill.getY() > 300) {
			switch (currentBtn) {
			case play:
				game.setGameScreen();
				break;
			case settings:
				game.setScreen(new SettingsScreen(game));
				break;
			case store:
				game.setScreen(new Store(game));
				break;

			}
		}

	}

}
