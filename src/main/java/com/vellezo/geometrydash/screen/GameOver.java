/*
 * Shows the results after a run. Each construction adds GameScreen.totalCoins to the saved coin
 * total. update polls the on-screen buttons in a fixed order through CustomButtomCallBack, which
 * reports presses to onPressed. draw renders the scores and any popup, and once a second has
 * passed it asks the action resolver for an interstitial one time.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.screen.Button.ButtonCallback;
import com.vellezo.geometrydash.screen.Button.CustomButtomCallBack;
import com.vellezo.geometrydash.tools.Animation;
import com.vellezo.geometrydash.tools.Game;

public class GameOver extends Screen implements ButtonCallback {

	/**
	 * Read once at construction and drawn as a number on a badge beside the store button.
	 */
	private int storeNumUpdated;
	private boolean personal;
	private Vector3 point = new Vector3();
	private CustomButtomCallBack btn;
	private PopUp popup;
	private HighScoreStage stage;
	Game game;
	private float timer;

	/**
	 * While either flag is set, draw shows the popup and onPressed sends touches only to it.
	 */
	public boolean canShowBragPopUp, canShowNetworkPopUp;


	public GameOver(Game game) {
		super(game, ActionResolver.SCREEN_NAME.GAME_OVER);
		// Only the personal flag is kept, and it turns on the personal score block in draw.
		setActive(false, false, true);
		btn = new CustomButtomCallBack(cam, this);

		popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 200);
		stage = new HighScoreStage(800, 480, true, 0, 0, 40, this,
				Assets.fbChallenge, Assets.fbBragInactive,
				Assets.fbBragActive, Assets.fbSeperator, Assets.fbDefaultImage,
				Assets.font2);
		Gdx.input.setInputProcessor(game);
		this.game = game;
		storeNumUpdated = Settings.getInstance().getStoreUpdate();
		timer = 0;

		// The run's coins are added here, so the Total Coins line already includes them.
		Settings.getInstance().setCoins(
				Settings.getInstance().getCoins() + GameScreen.totalCoins);
	}

	/**
	 * Uses fixed rows for the 800x480 view: the coin count at 315, the distance stored by
	 * GameScreen at 270, a separator at 230, then the best score and total coins centered at 200
	 * and 160.
	 */
	private void renderPersonalScore() {
		batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_LOOPING, 0), 355, 290f);
		Assets.font2.draw(batch, (": " + GameScreen.totalCoins), 400,
				315, 800, Align.left, true);
		Assets.distanceBtn.setPosition(350, -200);
		Assets.distanceBtn.draw(batch);
		Assets.font2.draw(batch,
				(": " + Settings.getInstance().getCurrentDistance()), 400,
				270.0f, 800, Align.left, true);
		batch.draw(Assets.fbSeperator, 250f, 230f);
		Assets.font2.draw(batch,
				("Best Score : " + Settings.getInstance().getHighscore()), 0,
				200, 800, Align.center, true);
		Assets.font2.draw(batch,
				("Total Coins : " + Settings.getInstance().getCoins()), 0, 160,
				800, Align.center, true);
	}

	private void setActive(boolean friends, boolean global, boolean personal) {	
		this.personal = personal;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void draw(float delta) {
		GL20 gl = Gdx.graphics.getGL20();

		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Assets.font2.setColor(Color.WHITE);
		batch.begin();
		LoadingScreen.bg.draw(batch);
		Assets.over_base.draw(batch);
		Assets.over_baseUp.draw(batch);
		Assets.overStore.draw(batch);
		batch.draw(Assets.storeNumBack, 770f, 402f);
		Assets.font2.draw(batch, storeNumUpdated + "", 775f, 425f);
		if (personal) {
			renderPersonalScore();
			Assets.over_personalActive.draw(batch);
		}
		

		Assets.over_menu.draw(batch);
		Assets.over_restart.draw(batch);
		Assets.over_roll.draw(batch);
		// canRender is set again on every frame while a flag holds.
		if (canShowBragPopUp || canShowNetworkPopUp) {
			showBragPopUp();
			if (popup != null)
				popup.render(batch);
		}
		batch.end();
		// timer also serves as a done flag, where -1 stops it. It counts Gdx's own frame delta,
		// and once it is past 1 with an action resolver present, the interstitial is requested
		// once.
		if (timer != -1) {
			if (game.actionResolver != null && timer > 1) {
				game.actionResolver.showStartAppInter(false);
				timer = -1;
			} else
				timer += Gdx.graphics.getDeltaTime();
		}
	}

	private void showBragPopUp() {

		// When both flags are set the brag message wins, and the network message shows only when
		// the brag flag is off.
		if (!canShowBragPopUp) {
			if (canShowNetworkPopUp)
				popup.setMessage("Network Connection not available");
		} else
			popup.setMessage(" Beat this score and brag about it");
		popup.canRender = true;

	}

	@Override
	public void onPressed(ButtonType type) {
		// Acts only on the first frame of a touch. The camera maps the touch into the coordinates
		// used by the popup bounds.
		if (Gdx.input.justTouched()) {
			cam.unproject(point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (canShowBragPopUp || canShowNetworkPopUp) {
				if (popup != null) {
					// Only a true result from the popup, the yes button, clears both flags.
					if (popup.checkHit(point)) {

						canShowBragPopUp = false;
						canShowNetworkPopUp = false;
					}
				}
			} else {
				System.out.println("buttonType " + type.name());
				switch (type) {
				
				case personal:
					setActive(false, false, true);
					if (stage != null)
						stage.clean();
					break;
				case menu:
					game.setScreen(new MainMenu(game));
					break;
				case store:
					game.setScreen(new Store(game));
					break;
				case restart:
					game.setGameScreen();
					break;

				default:
					break;
				}
			}
		}
	}

	@Override
	public void update(float delta) {
		

	    	// The calls short-circuit: polling stops at the first call that returns true, so the
	    	// store button is polled only when no earlier call did.
	    	if (!btn.updateCallBack(Assets.over_restart,
	    			ButtonCallback.ButtonType.restart)
	    		&& !btn.updateCallBack(Assets.fb_login,
	    				ButtonCallback.ButtonType.fbLogin)
	    		&& !btn.updateCallBack(Assets.fb_invite,
	    				ButtonCallback.ButtonType.fb_invite)
	    		&& !btn.updateCallBack(Assets.over_friendsActive,
	    				ButtonCallback.ButtonType.friends)
	    		&& !btn.updateCallBack(Assets.over_globaActive,
	    				ButtonCallback.ButtonType.global)
	    		&& !btn.updateCallBack(Assets.over_personalInActive,
	    				ButtonCallback.ButtonType.personal)
	    		&& !btn.updateCallBack(Assets.over_menu,
	    				ButtonCallback.ButtonType.menu)

	    	)
	    		btn.updateCallBack(Assets.overStore,
	    				ButtonCallback.ButtonType.store);
	    

	}

}
