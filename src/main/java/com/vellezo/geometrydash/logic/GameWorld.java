/*
 * Owns the Box2D world and the game-level objects. The constructor builds the ground, actor,
 * background, bubble particle effect, level and animation pool; initWorld calls each one's init;
 * update advances physics and then each object once per frame. The collision listener is
 * registered first with a reference to this object. It reads actor and animPool only when
 * world.step reports a contact, and by then both are set.
 */
package com.vellezo.geometrydash.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Animation.AnimationPool;
import com.vellezo.geometrydash.Manager.Background.BackgroundManger;
import com.vellezo.geometrydash.Manager.LevelMain;
import com.vellezo.geometrydash.Manager.QueryCallbackCustom;
import com.vellezo.geometrydash.Obstacles.Ground;
import com.vellezo.geometrydash.Preference.Settings;

public class GameWorld {

	public static final int GAME_OVER = 1;

	public static float thetha = 0f;

	
	AnimationPool animPool;
	public Ground ground = null;
	public MainActor actor = null;
	public BackgroundManger bg = null;
	public LevelMain level = null;

	public int state;

	public ParticleEffect bubbleEffect;/*Particle effect for creating bubbles*/

	public ParticleEmitter particleEmitter;

	/**
	 * Gravity pulls downward at 1.5 units per second squared, and the true flag lets resting
	 * bodies sleep.
	 */
	public World world = new World(new Vector2(0, -1.5f), true);

	public QueryCallbackCustom queryCallback;

	public GameWorld() {

		this.world.setContactListener(new CollisionDetection(world, this));
		queryCallback = new QueryCallbackCustom();

		this.ground = new Ground(world);
		this.actor = new MainActor(world, this);
		this.bg = new BackgroundManger();
		this.bubbleEffect = new ParticleEffect();
		this.bubbleEffect.load(Gdx.files.internal("data/bubbleParticleEffect"),Gdx.files.internal("data"));
		bubbleEffect.start();
		this.particleEmitter = this.bubbleEffect.findEmitter("Untitled");
		// With no jetpack equipped (-1) the effect keeps its own image; GameScreen draws no exhaust
		// for it.
		if (Settings.getInstance().getCurrentJetPack() >= 0)
			this.particleEmitter.setSprites(com.badlogic.gdx.utils.Array.with(Assets.particle[Settings.getInstance().getCurrentJetPack()]));
		this.level = new LevelMain(world, this);
		this.animPool = new AnimationPool();
	}

	public void initWorld() {

		this.bg.init();
		this.ground.init();
		this.actor.init();
		this.level.init();
		this.animPool.init();
	}

	public void update(float delta) {


		// This grows by 6 every frame, whatever delta is.
		thetha += 6.0f;

		/* The physics world is stepped twice per frame */
		world.step(0.025f, 8, 3);
		// Each step covers 0.025 s with 8 velocity and 3 position iterations, so a frame advances
		// physics by 0.05 s regardless of delta. Contacts, and with them CollisionDetection, fire
		// during these calls, before the actor and level update.
		this.world.step(0.025f, 8, 3);
		animPool.update(delta);
		this.bg.update(delta);
		this.actor.update(delta);
		this.ground.update();
		this.level.update(delta);

	}

}
