/*
 * A golden ape hero that leaves this form after its first EMP hit. `createBody` spawns a
 * fixed-rotation box launched at (8, 3) and plays the ape sound. While the actor is in state
 * GOLDEN_APE, `update` pushes the body with a vertical impulse every frame, flips the impulse's
 * sign on each tap, and after an EMP hit calls the pattern's `onEmp` and switches to GRAVITY_APE.
 * `render` picks swing, run or jump frames by height.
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
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class GoldenApe extends BaseSpecialObject {

	public float impulseRate = 1f;

	public GoldenApe(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 1.47f, 2.875f, 1f,
				0f, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(8f, 3f);
		Sounds.playSound(Sounds.ape);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_APE;
	}

	@Override
	public void render(SpriteBatch spriteBatch) {
		// Above y 9 it draws swing frames, below y 3 run frames, and in between the non-looping
		// jump frames. Both of the other branches zero `Assets.goldenApeJump.stateTime1`.
		if (body.getPosition().y > 9) {
			// Swing anim.
			spriteBatch.draw(Assets.goldenApeSwing.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 1.25f * 1.25f,
					body.getPosition().y - 2.05f, 2.5f * 1.25f, 4.1f);
			// Reset state timer, for later use.
			Assets.goldenApeJump.stateTime1 = 0;
		} else {
			if (body.getPosition().y < 3) {
				// Brake anim.
				spriteBatch.draw(Assets.goldenApeRun.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 1.9300001f * 1.25f,
						body.getPosition().y - 2.6399999f * 0.625f, 3.8600001f * 1.25f, 5.2799997f * 0.625f);
				// Reset state timer, for later use.
				Assets.goldenApeJump.stateTime1 = 0;
			} else {
				// Flight anim.
				spriteBatch.draw(Assets.goldenApeJump.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - 1.47f * 1.25f,
						body.getPosition().y - 1.55f * 1.25f, 2.94f * 1.25f, 3.1f * 1.25f);
			}
		}
	}

	@Override
	public void update(float deltaTime) {

		if (MainActor.state == MainActor.GOLDEN_APE) {
			Constants.tempVector1.set(0, impulseRate);
			bounds.set(body.getPosition().x - 1.225f, body.getPosition().y - (2.3f / 2), 3.675f,
					2.3f);
			body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);

			if (Gdx.input.justTouched()) {
				// `impulseRate` toggles between 1 and -1, so each tap reverses the per-frame push
				// from up to down or back.
				impulseRate *= -1;
			}

			// Change to normal mode
			if (super.life > 0) {
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.GRAVITY_APE);
			}

		}
	}
}
