/*
 * Shows a splash of background, animated loading text and a title while an AssetManager loads the
 * game's atlases, font, music and sounds. The constructor first loads the splash atlas and
 * background directly, then queues everything else on the manager. Each update advances the
 * animation clock and lets the manager load a little more. When update reports the queue finished,
 * Assets and Sounds are filled from the manager and MainMenu replaces this screen. The static bg
 * sprite outlives this screen, because the menu and settings screens draw it as their backdrop.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.tools.Game;

public class LoadingScreen extends Screen {

	private AssetManager assetManager;
	private GenericAnimation<Sprite> loadingAnim;
	private float stateTime = 0;
	private TextureAtlas pack;
	private Sprite title;
	/**
	 * Static so other screens can draw the same background without loading its texture again.
	 */
	public static Sprite bg;

	public LoadingScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.LOADING);
		initLoadingAssets();
		initAssetManger();
	}

	/**
	 * load only queues each file; nothing is read until assetManager.update() runs in update, so
	 * the queue must be complete before the first frame.
	 */
	private void initAssetManger() {
		assetManager = new AssetManager();
		assetManager.load("data/PackedImages/pack", TextureAtlas.class);
		assetManager.load("data/packedGoldenObjects/pack", TextureAtlas.class);
		assetManager.load("data/PackedMenu/pack", TextureAtlas.class);
		assetManager.load("data/PackedOver/pack", TextureAtlas.class);
		assetManager.load("data/Packedstore/pack", TextureAtlas.class);
		assetManager.load("data/PackedSettings/pack", TextureAtlas.class);
		assetManager.load("data/PackedAchievement/pack", TextureAtlas.class);
		assetManager.load("data/defaultPig.txt", TextureAtlas.class);
		assetManager.load("data/PackedRefinedImages/pack", TextureAtlas.class);
		assetManager.load("data/font2.fnt", BitmapFont.class);

		assetManager.load("Sfx/gameplay1.ogg", Music.class);
		assetManager.load("Sfx/Bike/bike1.ogg", Music.class);
		assetManager.load("Sfx/wood Horse/woodhourse1.ogg", Music.class);
		assetManager.load("Sfx/superpig.ogg", Music.class);
		assetManager.load("Sfx/Ape.ogg", Sound.class);
		assetManager.load("Sfx/box.ogg", Sound.class);
		assetManager.load("Sfx/flying knife/knifeswing.ogg", Music.class);
		assetManager.load("Sfx/flying knife/knifedodge.ogg", Sound.class);
		assetManager.load("Sfx/flying knife/knifehit.ogg", Sound.class);
		assetManager.load("Sfx/rocket.ogg", Music.class);
		assetManager.load("Sfx/bird2.ogg", Sound.class);
		assetManager.load("Sfx/blast.ogg", Sound.class);
		assetManager.load("Sfx/axe/axe1.ogg", Sound.class);
		assetManager.load("Sfx/flying knife/flyingknife1.ogg", Sound.class);
		assetManager.load("Sfx/slicer/slicer1.ogg", Sound.class);
		assetManager.load("Sfx/Electric Obstacle/electric_obstalce1.ogg", Sound.class);
		assetManager.load("Sfx/static lesar/staticlesar1.ogg", Sound.class);
		assetManager.load("Sfx/Coins/coin_1.ogg", Sound.class);
		assetManager.load("Sfx/emp.ogg", Sound.class); 

	}

	private void initLoadingAssets() {
		// Takes an 800 by 480 region from the texture's top-left corner, matching the 800 by 480
		// world of the camera set up in Screen.
		bg = new Sprite(new Texture(Gdx.files.internal("data/Jpeg/geometry_dash.jpg")),0,0,800, 480);

		pack = new TextureAtlas(Gdx.files.internal("data/PackedLoading/pack"));
		// Indices 0 to 3 of the same region name become the four frames of the looping loading
		// animation.
		Sprite[] loadingSprites = new Sprite[] {
				pack.createSprite("loadingText", 0),
				pack.createSprite("loadingText", 1),
				pack.createSprite("loadingText", 2),
				pack.createSprite("loadingText", 3) };

		title = pack.createSprite("title");
		loadingAnim = new GenericAnimation<Sprite>(0.3f, loadingSprites);

	}

	@Override
	public void dispose() {
		// Only the splash atlas is released here; bg is left alone because other screens keep
		// drawing it.
		pack.dispose();
	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Draw order sets the layering: background first, then the current loading frame, then the
		// title on top.
		batch.begin();
		bg.draw(batch);
		loadingAnim.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING).draw(batch);
		title.draw(batch);
		batch.end();
	}

	@Override
	public void update(float deltaTime) {
		// stateTime accumulates elapsed seconds so getKeyFrame in draw can choose the looping
		// frame.
		stateTime += deltaTime;
		// update() loads part of the queue per call and returns true only once every queued asset
		// is finished, so the hand-off to Assets, Sounds and MainMenu waits until everything is
		// loaded.
		if (assetManager.update()) {
			Assets.load(assetManager);
			Sounds.load(assetManager);
			game.setScreen(new MainMenu(game));
		}
	}

}
