/*
 * A golden bird hero that flaps upward on taps. `createBody` makes a light fixed-rotation box
 * moving right at 5.5. While the actor is in state GOLDEN_BIRD, `update` tracks the bounds, runs
 * the wing clock only while airborne, and chooses the tap response from height and vertical speed.
 * `render` uses the same 1.8 height threshold and the sign of vertical speed to choose ground,
 * open-beak or closed-beak drawing, then adds the wings on top. An EMP hit switches the actor to
 * METAL_BIRD.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class GoldenBird extends BaseSpecialObject {

	private float stateTime;

	public GoldenBird(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.1136363f, 1.5666666f, 0.2f, 0f, (short) 16, (short) 14,
				(short) 1, false);
		body.setFixedRotation(true);
		// Use to set time for flying anim.
		stateTime = 0;
		body.setLinearVelocity(5.5f, 0f);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_BIRD;
	}

	@Override
	public void render(SpriteBatch spriteBatch) {

		// Below y 1.8 the bird counts as grounded and gets sparks and a closed beak. In the air,
		// upward velocity opens the beak.
		if (body.getPosition().y < 1.8f) {
			// On the ground.
			spriteBatch.draw(Assets.goldenBird, body.getPosition().x - 1.7125f, body.getPosition().y - (2.35f / 2), 3.425f,
					2.35f);
			// Draw spark
			spriteBatch.draw(Assets.metalBirdSpark.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 1.5f,
					body.getPosition().y - 1.6f, 2.7f, 1.35f);
			// Draw beak
			spriteBatch.draw(Assets.closedBeak, body.getPosition().x + (1.53f), body.getPosition().y - 0.32f,
					1.025f, 1.05f);
		} else if (body.getLinearVelocity().y > 0) {
			// Draw with open beak.
			// Bird no wings
			spriteBatch.draw(Assets.goldenBird, body.getPosition().x - 1.7125f, body.getPosition().y - (2.35f / 2), 3.425f,
					2.35f);
			spriteBatch.draw(Assets.beakOpenAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x + (1.53f),
					body.getPosition().y - 0.32f, 1.025f, 1.05f);
		} else {
			// Bird no wings
			spriteBatch.draw(Assets.goldenBird, body.getPosition().x - 1.7125f, body.getPosition().y - (2.35f / 2), 3.425f,
					2.35f);
			// Draw with closed beak.
			spriteBatch.draw(Assets.closedBeak, body.getPosition().x + (1.53f), body.getPosition().y - 0.32f,
					1.025f, 1.05f);
		}

		// The wings use `stateTime`, which `update` holds at zero on the ground, so the wing frame
		// stays fixed there.
		spriteBatch.draw(Assets.goldenBirdWings.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.2f,
				body.getPosition().y - (2f / 2), 1.925f, 1.175f);

	}

	@Override
	public void update(float deltaTime) {

		if (MainActor.state == MainActor.GOLDEN_BIRD) {
			// Set bounds.
			bounds.set(body.getPosition().x - 1.7125f, body.getPosition().y - (2.35f / 2), 3.425f, 2.35f);

			// Reset wings.
			if (body.getPosition().y < 1.8f) {
				stateTime = 0;
			} else {
				stateTime += deltaTime;
			}

			if (Gdx.input.justTouched()) {
				// There are three tap responses: on the ground an impulse of 2, while rising a
				// force of 100 for that single step, and while falling a stronger impulse of 3 to
				// regain height.
				if (body.getPosition().y < 1.8f) {
					Constants.tempVector1.set(0, 2);
					body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
				} else if (body.getLinearVelocity().y > 0) {
					body.applyForceToCenter(0, 100, true);
				} else {
					Constants.tempVector1.set(0, 3);
					body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
				}
			}

			// Change to normal mode
			if (super.life > 0) {
				// Any EMP hit ends this form: once `life` is above zero, the pattern's `onEmp`
				// runs and then the actor switches state.
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.METAL_BIRD);
			}
		}

	}
}
