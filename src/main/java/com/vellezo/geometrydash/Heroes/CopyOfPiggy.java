/*
 * Pig hero that runs at a speed raised in steps as it travels right and is pushed upward while the
 * screen is touched. createBody resets the pose and the shared death type and builds a body only
 * when none exists. update picks run or jump from the body's height and, outside a hit, applies
 * speed and touch forces. In HIT_STATE it lets the body slow down and bounce. render chooses the
 * frame from the pose, MainActor.state and deathType.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class CopyOfPiggy extends BaseHero {
	private float velocityX = 3.5f;
	public static final float pigWidth = 1.125f * 2;
	public static final float pigHeight = .750f * 2;

	public static final int PIG_RUN = 0;
	public static final int PIG_JUMP = 1;

	public static final int VELOCITY_BUFFER = 150;
	public int state;
	/**
	 * Static, so it is shared by every instance and reset to normal on each createBody.
	 */
	public static Death_Type deathType;

	public CopyOfPiggy(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		state = PIG_JUMP;
		deathType = Death_Type.normal;
		if (body == null) {
			body = Box2dUtils.createBoxPhysicsFiltered(world, BodyDef.BodyType.DynamicBody, 1.8f, pigHeight,
					0.4f, "data/piggy", "piggyrun", (short) 16, (short) 14, (short) 8, false);
		}

		// Restitution and friction are zeroed so contacts do not slow or bounce the running pig;
		// update raises them only after a hit.
		body.setLinearVelocity(velocityX, 0);
		body.setFixedRotation(true);
		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setRestitution(0f);
			body.getFixtureList().get(i).setFriction(0f);
		}
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.PIGGY;
	}

	@Override
	public void render(SpriteBatch batch) {
		switch (state) {
		case PIG_RUN:

			// Any MainActor state other than NORMAL_STATE draws a death frame, electric or plain
			// according to deathType.
			if (MainActor.state != MainActor.NORMAL_STATE) {
				if (deathType != Death_Type.normal)
					batch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - (1 + 0.525f),
							body.getPosition().y - 0.85f, pigWidth + 0.8f, pigHeight + 0.2f);
				else
					batch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - (1 + 0.525f),
							body.getPosition().y - 0.85f, pigWidth + 0.8f, pigHeight + 0.2f);
			} else {
				batch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - (0.75f + 0.375f),
						body.getPosition().y - 0.75f, pigWidth, pigHeight);
			}
			break;

		case PIG_JUMP:

			if (MainActor.state != MainActor.NORMAL_STATE) {
				if (deathType != Death_Type.normal)
					batch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - (1 + 0.525f),
							body.getPosition().y - 0.85f, pigWidth + 0.8f, pigHeight + 0.2f);
				else
					batch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - (1 + 0.525f),
							body.getPosition().y - 0.85f, pigWidth + 0.8f, pigHeight + 0.2f);
			} else {

				// Rising draws the flying animation; otherwise the first run frame is held while
				// the pig falls.
				if (body.getLinearVelocity().y > 0)
					batch.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - (0.75f + 0.375f),
							body.getPosition().y - 0.75f, pigWidth, pigHeight);

				else
					batch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING, 0), body.getPosition().x - (0.75f + 0.375f),
							body.getPosition().y - 0.75f, pigWidth, pigHeight);
				break;
			}
		}
	}

	@Override
	public void update(float delta) {
		if (MainActor.state == MainActor.NORMAL_STATE || MainActor.state == MainActor.HIT_STATE) {
			// A 1.8 by 1 box, starting 0.9 left of the body centre so it is centred horizontally.
			bounds.set(body.getPosition().x - (0.375f + 0.525f), body.getPosition().y - 0.5f, 1.8f, 1);
			// Below a height of 1.74 the pig counts as running on the ground.
			if (body.getPosition().y < 1.74) {
				state = PIG_RUN;
			} else
				state = PIG_JUMP;

			if (MainActor.state != MainActor.HIT_STATE) {

				// Speed rises by 0.5 for each 150 units of x, capped at 5.5; an x exactly on a
				// step edge, or past 900, matches no branch and keeps the previous speed.
				if (body.getPosition().x < 150)
					velocityX = 3.5f;
				else if (body.getPosition().x > 150 && body.getPosition().x < 300)
					velocityX = 4f;
				else if (body.getPosition().x > 300 && body.getPosition().x < 450)
					velocityX = 4.5f;
				else if (body.getPosition().x > 450 && body.getPosition().x < 600)
					velocityX = 5f;
				else if (body.getPosition().x > 600 && body.getPosition().x < 750)
					velocityX = 5.5f;
				else if (body.getPosition().x > 750 && body.getPosition().x < 900)
					velocityX = 5.5f;
				// Speed is restored only when it drops below velocityX / 1.1; at 4 that is about
				// 3.64, so small slowdowns are left alone.
				if (body.getLinearVelocity().x < velocityX / 1.1f) {

					body.setLinearVelocity(velocityX, body.getLinearVelocity().y);

				}
				// Either of the first two pointers counts; while already rising faster than 0.3,
				// the lift is cut from 20 to 5.
				if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
					if (body.getLinearVelocity().y > 0.3f)
						Constants.tempVector1.set(0, 5f);
					else
						Constants.tempVector1.set(0, 20f);
					body.applyForceToCenter(Constants.tempVector1, true);
				} else {
					// With no touch, a small downward force adds to gravity.
					Constants.tempVector1.set(0, -2f);
					body.applyForceToCenter(Constants.tempVector1, true);
				}
			}

			else {
				// After a hit, the pig brakes by 0.3 until its x velocity stops being positive,
				// then is nudged down while above 1.73.
				if (body.getLinearVelocity().x > 0)
					body.applyForceToCenter(-0.3f, 0, true);
				else if (body.getPosition().y > 1.73) {
					body.applyForceToCenter(0, -0.1f, true);

				}
				// Bounce and friction are raised so the falling body bounces and skids to a stop.
				for (int i = 0; i < body.getFixtureList().size; i++) {
					body.getFixtureList().get(i).setRestitution(0.5f);
					body.getFixtureList().get(i).setFriction(0.8f);
				}
			}
		}

	}

	public enum Death_Type {
		normal, electric
	}
}
