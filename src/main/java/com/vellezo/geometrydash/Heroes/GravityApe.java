/*
 * Gravity-free ape hero whose velocity is set every frame, with each tap reversing whether it
 * climbs or descends. createBody builds the body with zero gravity scale and plays the ape sound.
 * While MainActor is in GRAVITY_APE, update chooses a band from height that sets the animation and
 * the forward speed.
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

public class GravityApe extends BaseHero {
	public static final float ape_Width = 2.45f * 1.5f;
	public static final float ape_Height = 1.15f * 2f;

	public static final int APE_RUN = 0;
	public static final int APE_JUMP = 1;
	public static final int APE_CLIMBING = 2;
	/**
	 * This is never reset in createBody, so the vertical direction left by the last tap carries
	 * into the next use.
	 */
	public float impulseRate = 5;
	public int state;
	private float stateTime = 0;

	public GravityApe(World world, GameWorld gameWorld) {
		super(world, gameWorld);

		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {

		// The hit body is narrower and taller than the sprite: 0.4 of the width and 1.25 of the
		// height.
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, ape_Width * 0.4f, ape_Height * 1.25f, 1, 0f,
				(short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setGravityScale(0);
		// This starting velocity lasts only until the first update replaces it.
		body.setLinearVelocity(8, 3);
		Sounds.playSound(Sounds.ape);
		stateTime = 0;
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GRAVITY_APE;
	}

	@Override
	public void render(SpriteBatch batch) {
		switch (state) {
		case APE_RUN:

			batch.draw(Assets.gravityapeRun.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 2.4125f,
					body.getPosition().y - 1.65f, 4.825f, 3.3f);
			// Assets.gravityapeJump.stateTime1 is cleared in every band except jump.
			Assets.gravityapeJump.stateTime1 = 0;

			break;
		case APE_JUMP:
			batch.draw(Assets.gravityapeJump.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - ape_Width / 2,
					body.getPosition().y - 1.9375f, ape_Width, 3.875f);

			break;
		case APE_CLIMBING:
			batch.draw(Assets.gravityapeSwingAnim.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.5625f,
					body.getPosition().y - 2.05f, 3.125f, 4.1f);
			Assets.gravityapeJump.stateTime1 = 0;
			break;
		}

	}

	@Override
	public void update(float delta) {
		if (MainActor.state == MainActor.GRAVITY_APE) {
			stateTime += delta;
			bounds.set(body.getPosition().x - ape_Width / 3, body.getPosition().y - ape_Height / 2, ape_Width, ape_Height);
			// Above 9 the ape climbs and below 3 it runs, both at x speed 8; between them it jumps
			// at 7. With impulseRate 5 it rises at 5 until a tap makes it -5.
			if (body.getPosition().y > 9) {
				state = APE_CLIMBING;
				body.setLinearVelocity(8, impulseRate);
			} else if (body.getPosition().y < 3) {
				state = APE_RUN;
				body.setLinearVelocity(8, impulseRate);
			} else {
				state = APE_JUMP;
				body.setLinearVelocity(7, impulseRate);
			}

			// a tap flips the vertical direction
			if (Gdx.input.justTouched()) {
				impulseRate = -impulseRate;
			}
		}

	}
}
