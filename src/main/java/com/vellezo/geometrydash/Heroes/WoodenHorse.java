/*
 * Drives the wooden horse hero, a fixed-rotation body held at forward speed 5. It jumps by impulse
 * only from the ground and glides down at half gravity while the screen is held. update sets state
 * from height and switches the gravity scale. render draws the same looping horse animation in
 * every state and adds two wheels turned by GameWorld.thetha. The music starts with the body and
 * pauses in destroy.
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
 * Hero for MainActor.state WOODEN_HORSE. It glides with half gravity while touched and jumps only from the
 * ground.
 */
public class WoodenHorse extends BaseHero {

	public static final float horseWidth = 3.775f;
	public static final float horseHeight = 2.525f;
	public static final float wheelWidth = .75f;
	public static final float HORSE_VELOCITY = 5.0f;

	public static final int MOVING = 0;
	public static final int JUMP = 1;
	public static final int FLY = 2;
	
	/**
	 * update assigns only MOVING or JUMP, so FLY lasts only until the first update.
	 */
	public int state = FLY;
	private float stateTime = 0;
	
	public WoodenHorse(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		this.bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.02f, 2.2954545f, 3f, 0f, (short) 16, (short) 14, (short) 1, false);
		body.setLinearVelocity(HORSE_VELOCITY, 0);
		body.setFixedRotation(true);
		Sounds.playMusic(Sounds.woodenHorse);
		stateTime = 0;
	}

	@Override
	public void destroy() {
		super.destroy();
		Sounds.pauseMusic(Sounds.woodenHorse);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.WOODEN_HORSE;
	}

	@Override
	public void render(SpriteBatch batch) {
		
		switch (state) {
		case MOVING:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), 
					body.getPosition().x - horseWidth / 2,
					body.getPosition().y - 0.9f,
					horseWidth,
					horseHeight
					);
			
			break;
		case JUMP:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), 
					body.getPosition().x - horseWidth / 2,
					body.getPosition().y - 0.9f,
					horseWidth,
					horseHeight
					);
			break;
		case FLY:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), 
					body.getPosition().x - horseWidth / 2,
					body.getPosition().y - 0.9f,
					horseWidth,
					horseHeight
					);
			break;
		}
		
		// Each wheel turns about its own centre by four times GameWorld.thetha, negated.
		batch.draw(Assets.woodenHorseWheel, 
				body.getPosition().x - 1.55f, 
				body.getPosition().y - 1.4f, 
				wheelWidth / 2, 
				wheelWidth / 2, 
				wheelWidth, 
				wheelWidth, 
				1, 
				1, 
				-GameWorld.thetha * 4
				);
		
		batch.draw(Assets.woodenHorseWheel, 
				body.getPosition().x + 0.55f, 
				body.getPosition().y - 1.4f, 
				wheelWidth / 2, 
				wheelWidth / 2, 
				wheelWidth, 
				wheelWidth, 
				1, 
				1, 
				-GameWorld.thetha * 4
				);
	}

	@Override
	public void update(float delta) {
		
		if(MainActor.state == MainActor.WOODEN_HORSE) {
			stateTime += delta;

			bounds.set(body.getPosition().x - horseWidth / 2, body.getPosition().y - horseHeight / 2, horseWidth, horseHeight);

			// Below y 2.2 the horse is grounded, and any glide gravity left from the air goes back
			// to full.
			if(body.getPosition().y < 2.2f) {
				state = MOVING;

				if(body.getGravityScale() < 0.6f) {
					body.setGravityScale(1);
				}

			} else {
				state = JUMP;

				// This runs only once upward speed drops under 1, near the top of a jump or while
				// falling. Without touch, gravity returns to 1 and an extra 80 downward force
				// drops the horse fast. With touch, gravity halves for a glide. The 0.6 test tells
				// the scales 0.5 and 1 apart, so each is set only on change.
				if(body.getLinearVelocity().y < 1) {
					if(!Gdx.input.isTouched()) {

						if(body.getGravityScale() < 0.6f) {
							body.setGravityScale(1);
						}

						body.applyForceToCenter(0, -80, true);
					} else {
						if(body.getGravityScale() > 0.6) {
							body.setGravityScale(0.5f);
						}
					}
				}
			}

			// Below 4.7, forward speed is reset to 5 and vertical speed to 0.
			if(body.getLinearVelocity().x < HORSE_VELOCITY - 0.3f){
				body.setLinearVelocity(HORSE_VELOCITY, 0);
			}

			// A fresh tap jumps only when grounded. tempVector2 is a shared scratch vector, set
			// just before use.
			if(Gdx.input.justTouched() && state == MOVING) {
				Constants.tempVector2.set(0, 80);
				body.applyLinearImpulse(Constants.tempVector2, body.getPosition(), true);
			}
		}
	}
}
