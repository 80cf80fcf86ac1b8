/*
 * Drives the metal bird hero, a fixed-rotation body launched forward at 5.5 units per second. Each
 * update in METAL_BIRD moves the hit box, advances two animation clocks, sorts the body into RUN,
 * JUMP or FLY and turns a fresh tap into an upward push sized for that state. render draws the
 * body, wing, beak and spark layers for whichever state the last update chose.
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
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

/**
 * Hero used while MainActor.state is METAL_BIRD. Each update picks RUN, JUMP or FLY from height and
 * vertical speed, and a tap acts differently in each state.
 */
public class MetalBird extends BaseHero {

	public static final float bird_Width = 3.425f;
	public static final float bird_Height = 2.35f;
	
	public static final int BIRD_RUN = 0;
	public static final int BIRD_JUMP = 1;
	public static final int BIRD_FLY = 2;
	
	/**
	 * Only update assigns it. Before the first update it is 0, which is BIRD_RUN.
	 */
	public int state;
	/**
	 * stateTime drives the looping spark shown while running. stateTimeWing drives the JUMP wing
	 * and beak flaps, and each FLY render sets it to zero so the flap restarts from its first
	 * frame on the next climb.
	 */
	private float stateTime = 0;
	private float stateTimeWing = 0;
	
	public MetalBird(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		this.bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.METAL_BIRD;
	}
	
	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.1136363f, 1.5666666f, 0.80f, 0f, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(5.5f, 0);
		stateTime = 0;
		stateTimeWing = 0;
	}
	
	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public void render(SpriteBatch batch) {
		
		switch (state) {
		case BIRD_RUN:
			batch.draw(Assets.metalbirdBody, body.getPosition().x - bird_Width / 2, body.getPosition().y - bird_Height / 2, bird_Width, bird_Height);
			batch.draw(Assets.lowerWing, body.getPosition().x - .90f, body.getPosition().y - bird_Height / 2, 1.925f, 1.175f);
			batch.draw(Assets.closedBeak, body.getPosition().x + 1.53f, body.getPosition().y - .32f, 1.025f, 1.05f);
			
			batch.draw(Assets.metalBirdSpark.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.5f, body.getPosition().y - 1.6f, 2.7f, 1.35f);			
			break;

		case BIRD_JUMP:
			batch.draw(Assets.metalbirdBody, body.getPosition().x - bird_Width / 2, body.getPosition().y - bird_Height / 2, bird_Width, bird_Height);
			batch.draw(Assets.wingAnim.getKeyFrame(Animation.ANIMATION_LOOPING, stateTimeWing), body.getPosition().x - .90f, body.getPosition().y - bird_Height / 2, 1.925f, 1.175f);
			batch.draw(Assets.beakOpenAnim.getKeyFrame(Animation.ANIMATION_LOOPING, stateTimeWing), body.getPosition().x + 1.53f, body.getPosition().y - .32f, 1.025f, 1.05f);
			break;

		case BIRD_FLY:
			batch.draw(Assets.metalbirdBody, body.getPosition().x - bird_Width / 2, body.getPosition().y - bird_Height / 2, bird_Width, bird_Height);
			batch.draw(Assets.lowerWing, body.getPosition().x - .90f, body.getPosition().y - bird_Height / 2, 1.925f, 1.175f);
			batch.draw(Assets.closedBeak, body.getPosition().x + 1.53f, body.getPosition().y - .32f, 1.025f, 1.05f);
			stateTimeWing = 0;
			break;
		}
	}
	
	@Override
	public void update(float delta) {
		
		// Nothing advances outside METAL_BIRD, not even bounds.
		if(MainActor.state == MainActor.METAL_BIRD) {
			
			stateTime += delta;
			stateTimeWing += delta;

			// The rectangle is the full sprite size centred on the body, matching the body sprite
			// drawn in render.
			bounds.set(body.getPosition().x - bird_Width / 2, body.getPosition().y - bird_Height / 2, bird_Width, bird_Height);

			// Below y 1.8 the bird counts as running whatever its speed. Above that, a rising body
			// is JUMP and a falling or still one is FLY: y 3 with vy 2 gives JUMP, and y 3 with vy
			// -1 gives FLY.
			if(body.getPosition().y < 1.8f) {
				state = BIRD_RUN;
			}

			else if(body.getLinearVelocity().y > 0) {
				state = BIRD_JUMP;
			} else {
				state = BIRD_FLY;
			}

			// justTouched fires once per tap, so holding the screen gives no repeated push.
			if(Gdx.input.justTouched()) {
				Sounds.playSound(Sounds.mBird);
				switch (state) {

				case BIRD_RUN:
					// tempVector1 is a shared scratch vector, set just before each use. From the
					// ground a tap gives an impulse of 8 upward.
					Constants.tempVector1.set(0,8);
					body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
					break;

				case BIRD_JUMP:
					// While climbing, a tap adds a force instead of an impulse. Box2D applies it
					// for one step, so it only tops up the climb.
					body.applyForceToCenter(0, 300, true);
					break;

				case BIRD_FLY:
					// When falling or level, a tap gives the strongest push, 12 upward.
					Constants.tempVector1.set(0, 12);
					body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
					break;
				}
			}
		}
	}
}
