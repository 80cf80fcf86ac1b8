/*
 * A golden bike hero built from three Box2D bodies: a polygon chassis and two circle tyres joined
 * to it by revolute joints with motors enabled. `createBody` builds and links the bodies and gives
 * all three the same starting speed of 4.5. `init` dereferences both tyres, so they must exist
 * when it runs. While the actor is in state GOLDEN_BIKE, `update` tracks the bounds, advances the
 * sprite animation, allows a jump on tap when both tyres are low, and after an EMP hit switches
 * the actor to BIKE_STATE.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.logic.GameWorld;

public class GoldenBike extends BaseSpecialObject {

	private float stateTime;
	public Body rearTyre = null;
	public Body frontTyre = null;
	public float bikeWidth =3.25f;
	public float bikeHeight =2.05f;

	/**
	 * One joint definition serves both joints. `world.createJoint` reads it at call time, so
	 * overwriting `bodyB` and `localAnchorA` for the rear joint leaves the front joint as built.
	 */
	RevoluteJointDef rjd = new RevoluteJointDef();

	/**
	 * Chassis outline in body-local coordinates. It is declared after `bikeWidth` and `bikeHeight`
	 * so their values are already set. Example: the first vertex is (1.625, -0.5125) and the top
	 * vertex is about (-0.54, 0.82).
	 */
	private Vector2[] vertices = { new Vector2(bikeWidth / 2,-bikeHeight / 4), new Vector2(-bikeWidth / 6,bikeHeight / 2.5f),
			new Vector2(-bikeWidth / 2,-bikeHeight / 4), new Vector2(-bikeWidth / 2,-bikeHeight / 2),
			new Vector2(bikeWidth / 2,-bikeHeight / 2) };

	public GoldenBike(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	/**
	 * The jump that occurs when the user taps while the bike is on the ground.
	 */
	private void performAction() {
		Constants.tempVector1.set(0, 60);
		// The impulse point sits 0.08 left of the chassis centre, so the upward push of 60 also
		// adds a small turning effect.
		Constants.tempVector3.set(body.getPosition().x - 0.08f, body.getPosition().y);
		body.applyLinearImpulse(Constants.tempVector1,Constants.tempVector3, true);
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createPolygon(world, BodyDef.BodyType.DynamicBody, vertices, 4f, (short) 16, (short) 14);

		frontTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0f, 0.4f, 0.9f, (short) 16, (short) 14, false);

		rearTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0f, 0.4f, 0.9f, (short) 16, (short) 14, false);

		// Create front joint.
		rjd.bodyA = body;
		rjd.bodyB = frontTyre;
		rjd.collideConnected = false;
		rjd.localAnchorA.set(1.4f, -0.75f);
		rjd.localAnchorB.set(0, 0);
		rjd.enableMotor = true;

		world.createJoint(rjd);

		// Create rear joint.
		rjd.bodyA = body;
		rjd.bodyB = rearTyre;
		rjd.collideConnected = false;
		rjd.localAnchorA.set(-1.4f, -0.75f);
		rjd.localAnchorB.set(0, 0);
		rjd.enableMotor = true;

		world.createJoint(rjd);

		body.setLinearVelocity(4.5f, 0f);
		frontTyre.setLinearVelocity(4.5f, 0f);
		rearTyre.setLinearVelocity(4.5f, 0f);

	}

	@Override
	public void destroy() {
		// Both tyres are removed before `super.destroy` removes the chassis. The null checks make
		// repeated calls skip bodies already gone.
		if (frontTyre != null) {
			world.destroyBody(frontTyre);
			frontTyre = null;
		}
		if (rearTyre != null) {
			world.destroyBody(rearTyre);
			rearTyre = null;
		}
		super.destroy();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_BIKE;
	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		// Tyres go to the joint anchors, 1.4 to either side and 0.75 below the chassis position,
		// matching `localAnchorA`.
		frontTyre.setTransform(x + 1.4f, y - 0.75f, 0);
		rearTyre.setTransform(x - 1.4f, y - 0.75f, 0);
		stateTime = 0;
	}

	@Override
	public void onEMP() {
		super.life ++;
	}

	@Override
	public void render(SpriteBatch spriteBatch) {

		spriteBatch.draw(Assets.rearWheel, rearTyre.getPosition().x - 0.4f, rearTyre.getPosition().y - 0.4f, 0.4f, 0.4f,
				0.4f * 2, 0.4f * 2, 1, 1, GameWorld.thetha);

		Sprite sprite = Assets.goldenBike.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);
		sprite.setPosition(this.body.getPosition().x - bikeWidth / 2, this.body.getPosition().y - bikeHeight / 2);
		sprite.setRotation((float) Math.toDegrees(this.body.getAngle()));
		sprite.draw(spriteBatch);

		spriteBatch.draw(Assets.frontWheel, frontTyre.getPosition().x - 0.375f, frontTyre.getPosition().y - 0.375f, 0.375f,
				0.375f, 0.375f * 2, 0.375f * 2, 1, 1, GameWorld.thetha);
	}

	@Override
	public void update(float deltaTime) {

		// Normal Update
		if (MainActor.state == MainActor.GOLDEN_BIKE) {

			bounds.set(body.getPosition().x - (bikeWidth / 3), body.getPosition().y - (bikeHeight / 2), (bikeWidth / 1.5f), (bikeHeight / 1.25f));

			// Changing movement pattern. (by tapping screen)
			if (frontTyre.getPosition().y < 1.22f && rearTyre.getPosition().y < 1.22f) {
				// A tap only jumps when both tyre centres are below 1.22, which is treated as both
				// wheels being down.
				if (Gdx.input.justTouched()) {
					performAction();
				}
			}

			stateTime += deltaTime;

			// Change to normal mode
			if (super.life > 0) {
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.BIKE_STATE);
			}

		}
	}
}
