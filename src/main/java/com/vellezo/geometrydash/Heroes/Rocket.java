/*
 * Drives the rocket hero, a fast fixed-rotation body that starts at 12 units per second with its
 * music playing. A small upward force lifts it while either pointer is held. Its time clock
 * advances only while MainActor.state is ROCKET, and it both animates the sprites and ends the
 * mode.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

/**
 * Hero for MainActor.state ROCKET. It hands back to the normal hero after MAX_TIME (5) seconds of
 * updates.
 */
public class Rocket extends BaseHero {

	public static final float ROCKET_WIDTH = 3.8f;
	public static final float ROCKET_HEIGHT = 2.05f;

	private float time;
	private final int MAX_TIME = 5;

	public Rocket(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		this.bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 2.5333333f, 1.3666667f, 0.1f, 0f, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(12, 0);
		Sounds.playMusic(Sounds.rocket);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.ROCKET;
	}

	@Override
	public void render(SpriteBatch batch) {
		// The speed backdrop, 20 by 12 from y 0, is drawn first so the rocket lies over it. It
		// follows only the body's x.
		batch.draw(Assets.speedRocketAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - 3.2f, 0, 20, 12);
		batch.draw(Assets.pigRocketAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - ROCKET_WIDTH / 2, body.getPosition().y - ROCKET_HEIGHT / 2, ROCKET_WIDTH, ROCKET_HEIGHT);
	}

	@Override
	public void update(float delta) {

		if(MainActor.state == MainActor.ROCKET) {

			bounds.set(body.getPosition().x - ROCKET_WIDTH / 2, body.getPosition().y - ROCKET_HEIGHT / 2, ROCKET_WIDTH, ROCKET_HEIGHT);

			time += delta;

			if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
				body.applyForceToCenter(0, 3, true);
			}

			// The first update with time above 5 resets the clock, pauses the music and switches
			// the actor back. createBody does not reset time, so this reset gives the next rocket
			// run its full five seconds.
			if (time > MAX_TIME) {
				time = 0;
				Sounds.pauseMusic(Sounds.rocket);
				gameWorld.actor.changeBackToNormal();
			}
		}
	}
}
