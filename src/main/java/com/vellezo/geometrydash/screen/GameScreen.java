/*
 * Runs one play session as a state machine held in the static state field. The game waits for a
 * tap while ready, steps the world and draws the HUD while running, shows a button overlay while
 * paused, and plays a tween during transition. Both draw and update do nothing until init sets
 * isInit, so init must run first. checkGameOver saves the distance, switches to GameOver and tears
 * down the level. Because state and totalCoins are static, GameOver can read the run's coins after
 * this screen is gone.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Heroes.Piggy;
import com.vellezo.geometrydash.Manager.CustomTween;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.logic.WorldRenderer;
import com.vellezo.geometrydash.screen.Button.ButtonCallback;
import com.vellezo.geometrydash.screen.Button.CustomButtomCallBack;
import com.vellezo.geometrydash.tools.Animation;
import com.vellezo.geometrydash.tools.Game;

public class GameScreen extends Screen implements ButtonCallback {
	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_PAUSED = 2;
	public static final int GAME_Transtition = 3;
	public static final int GAME_OVER = 4;
	/**
	 * Being static, it is shared by every instance and outlives screen changes, and init resets it
	 * to GAME_READY.
	 */
	public static int state = GAME_READY;
	/**
	 * Counts the coins of the current run. init resets it, and GameOver's constructor adds it to
	 * the saved total.
	 */
	public static int totalCoins = 0;
	/**
	 * The pause tap zone covers x 750 to 810 and y 0 to 50, and init places the pause sprite 20 px
	 * in from its left edge.
	 */
	public static final Rectangle pauseBounds = new Rectangle(750, 0, 60, 50);
	private boolean isInit = false;
	FPSLogger fpslog = new FPSLogger();
	GameWorld world = new GameWorld();
	Vector3 touchPoint = new Vector3();
	private CustomButtomCallBack btnCallback;
	SpriteBatch batch;
	WorldRenderer renderer;
	CustomTween tweenTransition;
	boolean justTouched;

	

	public GameScreen(Game game) {

		super(game, ActionResolver.SCREEN_NAME.GAME);
		btnCallback = new CustomButtomCallBack(cam, this);
		this.batch = game.batch;
		renderer = new WorldRenderer(batch, world);
		this.tweenTransition = new CustomTween(world, game.tweenManager);

	}

	/**
	 * A run ends only after the hit, once the pig has nearly stopped (x speed at most 0.1) and is
	 * below height 1.74, so it can finish falling and sliding first.
	 */
	private void checkGameOver() {
		if (MainActor.state == MainActor.HIT_STATE) {

			if (world.actor.pig.body.getLinearVelocity().x <= 0.1f
					&& world.actor.pig.body.getPosition().y < 1.74f) {

				state = GAME_OVER;
				// Distance is body x times 2, the same formula as the HUD counter, so an x of 57.3
				// stores 114.
				Settings.getInstance().setCurrentDistance(
						(int) (MainActor.bodyToTrack.body.getPosition().x * 2));
				// GameOver is built before the teardown, and its constructor reads totalCoins,
				// which destroyWorldObjects does not touch.
				game.setScreen(new GameOver(game));
				destroyWorldObjects();
			}

		}

	}

	private void destroyWorldObjects() {
		world.level.pattern.destroy();
		Sounds.stopAll();
	}

	private void presentPaused() {
		batch.draw(Assets.transparentBlack, 0, 0, 800,
				480);

		Assets.font2.setColor(Color.WHITE);

		Assets.paused_menu.draw(batch);
		Assets.paused_resume.draw(batch);
		Assets.paused_retry.draw(batch);
		if (!Settings.getInstance().isMusic())
			Assets.soundOff.draw(batch);
		else
			Assets.soundOn.draw(batch);

	}

	private void presentRunning(float deltaTime) {

		Assets.distanceBtn.setPosition(685, -40);
		Assets.distanceBtn.draw(batch);
		Assets.font2
				.draw(batch, ""
						+ (int) (MainActor.bodyToTrack.body.getPosition().x * 2),
						730f, 430f);
		batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), 700f, 445f);
		Assets.font2.draw(batch, "" + totalCoins, 740f, 470f);

		// the pig or the golden bucket jetting up
		if ((MainActor.state == MainActor.NORMAL_STATE || MainActor.state == MainActor.GOLDEN_BUCKET)
				&& ((world.actor.pig.state == Piggy.PIG_JUMP && MainActor.state == MainActor.NORMAL_STATE) || (world.actor.goldenBucket.state == Piggy.PIG_JUMP && MainActor.state == MainActor.GOLDEN_BUCKET))) {
			// Converts body y to pixels at 40 per unit, less 60, so a y of 3 gives 60.
			float particleY;
			if (MainActor.state != MainActor.GOLDEN_BUCKET)
				particleY = world.actor.pig.body.getPosition().y
						* 40 - 60;
			else
				particleY = world.actor.goldenBucket.body.getPosition().y
						* 40 - 60;

			// With no touch, jetpacks 0 and 2 park both effects at (-10, -10), off the view,
			// instead of stopping them.
			if (!Gdx.input.isTouched()) {
				if (Settings.getInstance().getCurrentJetPack() == 0
						|| Settings.getInstance().getCurrentJetPack() == 2) {

					world.bubbleEffect.setPosition(-10, -10);
					world.particleEmitter.setPosition(-10, -10);

				}

			} else {
				// Jetpack 1 stretches the laser from y 25 up to the body height plus 20, with a
				// ground flash below and a nozzle at the top.
				if (Settings.getInstance().getCurrentJetPack() == 1) {
					Assets.particleLaser.setPosition(110f, 25f);
					Assets.particleLaser.setSize(
							Assets.particleLaser.getWidth(), particleY + 20);
					Assets.particleLaser.draw(batch);
					Sprite laserGroud = Assets.particleLaserGroundAnim
							.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					laserGroud.setPosition(85f, 20f);
					laserGroud.draw(batch);
					Sprite laserAnim = Assets.particleLaserNozzleAnim
							.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					laserAnim.setPosition(100f, particleY + 10f);
					laserAnim.draw(batch);
				} else if (Settings.getInstance().getCurrentJetPack() == 0) {
					world.bubbleEffect.setPosition(125f, particleY + 45);
					world.particleEmitter.setPosition(125f, particleY + 45);
				} else if (Settings.getInstance().getCurrentJetPack() == 2) {
					world.bubbleEffect.setPosition(125f, particleY + 45);
					world.particleEmitter.setPosition(125f, particleY + 45);
				} else if (Settings.getInstance().getCurrentJetPack() == 3) {
					Sprite smokeSprite = Assets.particleSmokeAnim
							.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					smokeSprite.setPosition(-40,
							particleY - 100);
					smokeSprite.draw(batch);
				}

			}
			// For jetpacks 0 and 2 the emitter is drawn every running frame, touched or not, so
			// parking it off view is what hides it.
			if (Settings.getInstance().getCurrentJetPack() == 0
					|| Settings.getInstance().getCurrentJetPack() == 2)
				world.particleEmitter.draw(batch, deltaTime);// draw particle
																// effect

		}

		Assets.pauseBtn.draw(batch);

	}

	@Override
	public void dispose() {
		System.out.println("Disposing gameScreen");
		isInit = false;
	}

	@Override
	public void draw(float deltaTime) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The world renderer draws first, then the overlay for the current state in camera space
		// on top of it.
		if (isInit) {
			renderer.render(deltaTime);

			cam.update();

			batch.setProjectionMatrix(cam.combined);
			batch.begin();
			switch (state) {
			case GAME_READY:
				Assets.font2.draw(batch, "TAP TO START", 0, 240, 800,
						Align.center, true);
				break;
			case GAME_RUNNING:

				presentRunning(deltaTime);
				break;
			case GAME_PAUSED:
				presentPaused();
				break;
			case GAME_Transtition:
				tweenTransition.render(batch);
				break;
			case GAME_OVER:

			default:
				break;
			}

			batch.end();
		}
	}

	/**
	 * Must be called before the screen does anything. It resets the static run state, routes input
	 * to the game, builds the world and renderer, and catches the back key so it is not passed to
	 * the system.
	 */
	public void init() {
		state = GAME_READY;
		totalCoins = 0;
		
		Gdx.input.setInputProcessor(game);
		Gdx.input.setCatchBackKey(true);
		world.initWorld();
		renderer.init();
		isInit = true;
		Assets.pauseBtn.setPosition(pauseBounds.x + 20, pauseBounds.y);
		Sounds.playMusic(Sounds.gamePlayMusic);

	}

	@Override
	public void onPressed(ButtonType type) {
		// One value drives both the music and sound settings, flipped from the current music
		// setting, and the gameplay music pauses or plays to match.
		boolean sound = false;
		switch (type) {
		case menu:
			Sounds.stopAll();
			game.setScreen(new MainMenu(game));
			break;
		case resume:
			state = GAME_RUNNING;
			break;
		case sound:
			sound = !Settings.getInstance().isMusic();
			Settings.getInstance().setMusic(sound);
			if (!sound)
				Sounds.pauseMusic(Sounds.gamePlayMusic);
			else
				Sounds.playMusic(Sounds.gamePlayMusic);
			Settings.getInstance().setSound(sound);
			break;
		case retry:

			game.setGameScreen();
			break;
		default:
			break;
		}
	}

	@Override
	public void pause() {
		// Only a running game moves to paused, so the ready and transition states are left as they
		// are.
		if (state == GAME_RUNNING)
			state = GAME_PAUSED;

	}

	@Override
	public void update(float deltaTime) {
		if (isInit) {
			switch (state) {
			case GAME_READY:
				if (Gdx.input.justTouched()) {
					state = GAME_RUNNING;
				}
				break;
			case GAME_RUNNING:
				if (Gdx.input.isTouched()) {
					cam.unproject(touchPoint.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
					// Pausing needs the first frame of a touch inside pauseBounds, so holding a
					// finger there while playing does not pause.
					if (Gdx.input.justTouched()
							&& pauseBounds.contains(touchPoint.x, touchPoint.y)) {
						state = GAME_PAUSED;
					}
				}
				checkGameOver();
				world.update(deltaTime);
				break;
			case GAME_PAUSED:

				// Polling stops at the first call that returns true. The sound button is always
				// polled through the soundOff sprite, whichever icon draw shows.
				if (!btnCallback.updateCallBack(Assets.paused_menu,
						ButtonCallback.ButtonType.menu)
						&& !btnCallback.updateCallBack(Assets.paused_resume,
								ButtonCallback.ButtonType.resume)

						&& !btnCallback.updateCallBack(Assets.paused_retry,
								ButtonCallback.ButtonType.retry))
					btnCallback.updateCallBack(Assets.soundOff,
							ButtonCallback.ButtonType.sound);
				break;
			case GAME_Transtition:
				tweenTransition.update(deltaTime);
				break;
			default:
				break;
			}

		}

	}

}
