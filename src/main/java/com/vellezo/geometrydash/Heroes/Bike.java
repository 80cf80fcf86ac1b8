/*
 * Motorbike hero made of a polygon chassis and two circular tyres pinned to it with revolute
 * joints, all started at the same forward speed. init places the tyres at the joint anchor offsets
 * and starts the bike music, which destroy pauses after removing all three bodies. update acts
 * only while MainActor is in BIKE_STATE: a tap with both tyres low launches a jump, and a downward
 * force pulls the bike back while it is airborne.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class Bike extends BaseHero {
	public static final float BIKE_VELOCITY = 5.5f;
	/**
	 * The draw width 3.25 equals the x span of the chassis vertices, -1.625 to 1.625.
	 */
	public static final float bikeWidth = 1.625f * 2;
	public static final float bikeHeight = 1.025f * 2;
	private float stateTime;

	private Body rearTyre = null;
	private Body frontTyre = null;
	/**
	 * One definition is reused for both joints, so every field is set again before each
	 * createJoint call.
	 */
	private RevoluteJointDef rjd = new RevoluteJointDef();
	private Vector2[] vertices = { new Vector2(1.625f, -0.5125f), new Vector2(-0.5416667f, 0.820000f),
			new Vector2(-1.625f, -0.5125f), new Vector2(-1.625f, -1.025f), new Vector2(1.625f, -1.025f) };

	boolean isTouched = false;

	public Bike(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {

		body = Box2dUtils.createPolygon(world, BodyDef.BodyType.DynamicBody, vertices, 4, (short) 16,
				(short) 14);
		frontTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0, .4f, .9f, (short) 16,
				(short) 14, false);
		rearTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0, .4f, .9f, (short) 16,
				(short) 14, false);

		rjd.bodyA = body;
		rjd.bodyB = frontTyre;
		rjd.collideConnected = false;
		// Front anchor at (1.4, -0.75) on the chassis, matching the offset init uses to place the
		// front tyre.
		rjd.localAnchorA.set(1.4f, -0.75f);
		rjd.localAnchorB.set(0f, 0);
		rjd.enableMotor = true;
		world.createJoint(rjd);

		rjd.bodyA = body;
		rjd.bodyB = rearTyre;
		rjd.collideConnected = false;
		rjd.localAnchorA.set(-1.4f, -0.75f);
		rjd.localAnchorB.set(0f, 0);
		rjd.enableMotor = true;
		world.createJoint(rjd);

	}

	@Override
	public void destroy() {
		super.destroy();
		if (rearTyre != null) {
			world.destroyBody(rearTyre);
			rearTyre = null;
		}
		if (frontTyre != null) {
			world.destroyBody(frontTyre);
			frontTyre = null;
		}

		Sounds.pauseMusic(Sounds.bike);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.BIKE;

	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		stateTime = 0f;
		// Tyres are moved to the same offsets as the joint anchors so the joints start aligned
		// with the chassis.
		frontTyre.setTransform(x + 1.4f, y - 0.75f, 0f);
		rearTyre.setTransform(x - 1.4f, y - 0.75f, 0f);
		body.setLinearVelocity(BIKE_VELOCITY, 0);
		frontTyre.setLinearVelocity(BIKE_VELOCITY, 0);
		rearTyre.setLinearVelocity(BIKE_VELOCITY, 0);
		// Fixed rotation keeps the chassis level, so its drawn angle stays at the body's angle
		// while the wheels spin.
		body.setFixedRotation(true);
		Sounds.playMusic(Sounds.bike);

	}

	@Override
	public void render(SpriteBatch batch) {
		// Wheel sprites rotate with the shared GameWorld.thetha value rather than with the tyre
		// bodies' angles.
		batch.draw(Assets.rearWheel, rearTyre.getPosition().x - 0.4f, rearTyre.getPosition().y - 0.4f, 0.4f, 0.4f, 0.8f,
				0.8f, 1f, 1f, -GameWorld.thetha * 3);

		batch.draw(Assets.bikeAnimation.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - bikeWidth / 2,
				body.getPosition().y - bikeHeight / 2, bikeWidth / 2, bikeHeight / 2, bikeWidth, bikeHeight, 1, 1,
				(float) Math.toDegrees(body.getAngle()));
		batch.draw(Assets.frontWheel, frontTyre.getPosition().x - 0.375f, frontTyre.getPosition().y - 0.375f, 0.375f,
				0.375f, 0.75f, 0.75f, 1f, 1f, -GameWorld.thetha * 3);
	}

	@Override
	public void update(float delta) {
		if (MainActor.state == MainActor.BIKE_STATE) {
			stateTime += delta;
			// The hit box covers the middle two thirds of the bike: 2.17 wide from x minus 1.08,
			// and 1.64 tall from the bottom edge.
			bounds.set(body.getPosition().x - bikeWidth / 3, body.getPosition().y - bikeHeight / 2, bikeWidth * 2 / 3,
					bikeHeight * 0.8f);

			// Both tyres below 1.32 counts as grounded; only then can a jump start.
			if (frontTyre.getPosition().y < 1.32f && rearTyre.getPosition().y < 1.32f) {
				// The first grounded frame after a jump resets all three bodies to the cruise
				// speed, clearing any drift picked up in the air.
				if (isTouched) {
					isTouched = false;
					body.setLinearVelocity(BIKE_VELOCITY, 0);
					frontTyre.setLinearVelocity(BIKE_VELOCITY, 0);
					rearTyre.setLinearVelocity(BIKE_VELOCITY, 0);
				}

				if (Gdx.input.justTouched()) {
					isTouched = true;
					Constants.tempVector1.set(0, 80f);
					Constants.tempVector3.set(body.getPosition().x - 0.08f, body.getPosition().y);
					// An upward impulse of 80 at a point 0.08 behind the centre; fixed rotation
					// stops it from tipping the chassis.
					body.applyLinearImpulse(Constants.tempVector1, Constants.tempVector3, true);

				}
			} else {
				// While either tyre is above 1.32, an extra downward force of 60 shortens the
				// jump.
				body.applyForceToCenter(0, -60f, true);

			}
		}

	}

}
