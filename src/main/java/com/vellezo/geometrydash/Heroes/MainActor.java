/*
 * Holds one instance of each hero form and switches the player between them, keeping the active
 * hero in the static bodyToTrack and its mode in the static state. A switch starts the new hero at
 * the old body's position, then destroys the old body. update forwards the frame to the active
 * hero and then runs any return to the pig requested through setCanChangeBackToNormal. init starts
 * as the pig at (5, 3) and may then switch to a golden form chosen in the settings.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.specialObjects.Fart;
import com.vellezo.geometrydash.Heroes.specialObjects.GoldenApe;
import com.vellezo.geometrydash.Heroes.specialObjects.GoldenBike;
import com.vellezo.geometrydash.Heroes.specialObjects.GoldenBird;
import com.vellezo.geometrydash.Heroes.specialObjects.GoldenBucket;
import com.vellezo.geometrydash.Heroes.specialObjects.GoldenHorse;
import com.vellezo.geometrydash.Heroes.specialObjects.Teleportation;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.logic.GameWorld;

public class MainActor {
	public static final int NORMAL_STATE = 0;
	public static final int BIKE_STATE = 1;
	public static final int SUPER_PIG_STATE = 2;
	public static final int GRAVITY_APE = 3;
	public static final int METAL_BIRD = 4;
	public static final int WOODEN_HORSE = 5;
	public static final int HIT_STATE = 6;
	public static final int ROCKET = 7;
	public static final int GOLDEN_BIKE = 8;
	public static final int TELEPORTING = 9;
	public static final int FART = 10;
	public static final int GOLDEN_BIRD = 11;
	public static final int GOLDEN_BUCKET = 12;
	public static final int GOLDEN_APE = 13;
	public static final int GOLDEN_HORSE = 14;

	/**
	 * Static, so each hero's update can test MainActor.state directly.
	 */
	public static int state;
	public static BaseHero bodyToTrack;

	/**
	 * A pending request to return to the pig, handled at the end of update.
	 */
	private boolean canChangeToNormal;
	public Piggy pig = null;
	public Bike bike = null;
	public GravityApe gApe = null;
	public MetalBird mBird = null;
	public WoodenHorse wHorse = null;
	public Rocket rocket = null;
	public SuperPig superPig = null;
	public GoldenBike goldenBike = null;
	public Teleportation teleport = null;
	public Fart fart = null;
	public GoldenBird goldenBird = null;
	public GoldenBucket goldenBucket = null;
	public GoldenApe goldenApe = null;
	public GoldenHorse goldenHorse = null;
	private GameWorld gameWorld;

	/**
	 * Every form is built here, but each one creates its physics body only when its init is
	 * called.
	 */
	public MainActor(World world, GameWorld gameWorld) {
		this.gameWorld = gameWorld;
		bike = new Bike(world, gameWorld);
		pig = new Piggy(world, gameWorld);
		gApe = new GravityApe(world, gameWorld);
		mBird = new MetalBird(world, gameWorld);
		wHorse = new WoodenHorse(world, gameWorld);
		rocket = new Rocket(world, gameWorld);
		superPig = new SuperPig(world, gameWorld);
		goldenBike = new GoldenBike(world, gameWorld);
		goldenBird = new GoldenBird(world, gameWorld);
		teleport = new Teleportation(world, gameWorld);
		fart = new Fart(world, gameWorld);
		goldenBucket = new GoldenBucket(world, gameWorld);
		goldenApe = new GoldenApe(world, gameWorld);
		goldenHorse = new GoldenHorse(world, gameWorld);
	}

	public void changeBackToNormal() {
		System.out.println("before emp ");
		System.out.println(bodyToTrack.body == null);

		// The level pattern is notified before the hero is swapped.
		gameWorld.level.pattern.onEmp();

		System.out.println("after emp");
		// The pig must be placed before destroy, which nulls the body the position is read from.
		pig.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
		bodyToTrack.destroy();
		bodyToTrack = pig;
		state = NORMAL_STATE;
	}

	public void changeStateTo(int newState) {
		state = newState;
		// state is assigned before the switch, so NORMAL_STATE and unlisted values such as
		// HIT_STATE change only the mode and keep the current hero.
		switch (state) {
		case BIKE_STATE:
			bike.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = bike;
			break;
		case SUPER_PIG_STATE:
			superPig.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = superPig;
			break;
		case NORMAL_STATE:
			break;
		case GRAVITY_APE:
			gApe.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = gApe;
			break;
		case METAL_BIRD:
			mBird.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = mBird;
			break;
		case WOODEN_HORSE:
			wHorse.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = wHorse;
			break;

		case ROCKET:
			rocket.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = rocket;
			break;
		case GOLDEN_BIKE:
			goldenBike.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = goldenBike;
			break;
		case TELEPORTING:
			// The teleport always starts at height 6, whatever the current height.
			teleport.init(bodyToTrack.body.getPosition().x, 6);
			bodyToTrack.destroy();
			bodyToTrack = teleport;
			break;
		case FART:
			fart.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = fart;
			break;
		case GOLDEN_BIRD:
			goldenBird.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = goldenBird;
			break;
		case GOLDEN_BUCKET:
			goldenBucket.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = goldenBucket;
			break;
		case GOLDEN_APE:
			goldenApe.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = goldenApe;
			break;
		case GOLDEN_HORSE:
			goldenHorse.init(bodyToTrack.body.getPosition().x, bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack = goldenHorse;
			break;
		}
	}

	public void destroy() {
		// Only the active hero's body is removed.
		bodyToTrack.destroy();
	}

	public void init() {
		canChangeToNormal = false;
		state = MainActor.NORMAL_STATE;
		// The pig is always started first, so any golden form below takes its start position from
		// (5, 3).
		pig.init(5, 3);
		bodyToTrack = pig;

		// Settings values 0 to 3 pick a golden form; any other value leaves the pig.
		switch (Settings.getInstance().getCurrentProp()) {
		case 0:
			changeStateTo(GOLDEN_HORSE);
			break;
		case 1:
			changeStateTo(GOLDEN_BIKE);
			break;
		case 2:
			changeStateTo(GOLDEN_BIRD);
			break;
		case 3:
			changeStateTo(GOLDEN_APE);
			break;
		default:
			break;
		}
	}

	public void render(SpriteBatch batch) {

		bodyToTrack.render(batch);

	}

	public void setCanChangeBackToNormal() {
		canChangeToNormal = true;
	}

	public void update(float delta) {

		bodyToTrack.update(delta);
		if (canChangeToNormal) {
			// The flag is cleared before the switch, so one request triggers one return to the
			// pig.
			canChangeToNormal = false;
			changeBackToNormal();
		}
	}
}
