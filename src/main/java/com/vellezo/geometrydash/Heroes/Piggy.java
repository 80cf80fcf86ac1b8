/*
 * Runs the jetpack pig, a fixed-rotation body with no bounce or friction that climbs under force
 * while either of two pointers is held. It also keeps a forward speed floor that rises with
 * distance. update picks currentJetpackState, the column of Assets.pigJetpackAnim that render
 * draws: 0 on the ground, 1 airborne with touch, 2 airborne without. Once hit it is 3 or 4, chosen
 * by the static deathType. In HIT_STATE input is ignored, and the body brakes and gains bounce and
 * friction.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.logic.GameWorld;

/**
 * Jetpack hero, updated in MainActor.state NORMAL_STATE (running) and HIT_STATE (dying). Forward speed rises in steps
 * as x grows.
 */
public class Piggy extends BaseHero {

	private float velocityX = 3.5f;

	public static enum Death_Type{ normal, electric };

	public static final float pigWidth = 2.25f;
	public static final float pigHeight = 1.5f;

	public static final int PIG_RUN = 0;
	public static final int PIG_JUMP = 1;

	public int state;
	private float stateTime;
	private int jetpack;
	private int currentJetpackState;

	public static final int VELOCITY_BUFFER = 150;

	/**
	 * Static, so it is shared by every Piggy. createBody and init reset it to normal.
	 */
	public static Death_Type deathType;

	public Piggy(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		this.bounds = new Rectangle();
	}

	@Override
	protected void createBody() {

		state = PIG_JUMP;
		deathType = Death_Type.normal;

		// An existing body is kept, and only its velocity, rotation and fixtures are reset.
		if (body == null) {
			body = Box2dUtils.createBoxPhysicsFiltered(world, BodyDef.BodyType.DynamicBody, 1.8f, 1.5f, 0.4f, "data/piggy", "piggyrun", (short) 16, (short) 14, (short) 8, false);
		}
		body.setLinearVelocity(velocityX, 0);
		body.setFixedRotation(true);

		// These must be reset here because a hit raises them in update.
		for(int i = 0; i < body.getFixtureList().size; i++){
			body.getFixtureList().get(i).setRestitution(0);
			body.getFixtureList().get(i).setFriction(0);
		}

		jetpack = 0;
		stateTime = 0;

		// Rewinds columns 3 and 4, the death frames, in every row, so a later death plays from its
		// first frame.
		for(int i = 0; i < 5; i++){
			for (int j = 3; j < 5; j++){
				Assets.pigJetpackAnim[i][j].stateTime1 = 0;
			}
		}
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.PIGGY;
	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		deathType = Death_Type.normal;
		state = PIG_JUMP;
		currentJetpackState = 0;
	}

	@Override
	public void render(SpriteBatch batch) {
		Sprite sprite;
		
		if(MainActor.state != MainActor.HIT_STATE) {
		
			sprite = Assets.pigJetpackAnim[jetpack][currentJetpackState].getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);
		} else {
			
			if(deathType != Death_Type.normal) {
				currentJetpackState = 4;
			} else {
				currentJetpackState = 3;
			}
			
			sprite = Assets.pigJetpackAnim[jetpack][currentJetpackState].getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
		}
		
		
		sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2f, body.getPosition().y - sprite.getHeight() / 2f);
		sprite.draw(batch);
	}
	
	@Override
	public void update(float delta) {
		
		if(MainActor.state == MainActor.NORMAL_STATE || MainActor.state == MainActor.HIT_STATE) {
			
			// The hit box is 1.8 by 1.0 centred on the body, smaller than pigWidth by pigHeight.
			bounds.set(body.getPosition().x - 0.9f, body.getPosition().y - 0.5f, 1.8f, 1.0f);

			if(body.getPosition().y < 1.74) {
				state = PIG_RUN;
				currentJetpackState = 0;
			} else {
				state = PIG_JUMP;
				if(!Gdx.input.isTouched()) {
					currentJetpackState = 2;
				} else {
					currentJetpackState = 1;
				}
			}
			
			if(MainActor.state != MainActor.HIT_STATE) {

				// Speed up in steps as the pig travels further
				if(body.getPosition().x < VELOCITY_BUFFER){
					velocityX = 3.5f;
				}
				else if((body.getPosition().x > VELOCITY_BUFFER) && (body.getPosition().x < 2*VELOCITY_BUFFER)){
					velocityX = 4f;
				}
				else if((body.getPosition().x > 2*VELOCITY_BUFFER) && (body.getPosition().x < 3*VELOCITY_BUFFER)){
					velocityX = 4.5f;
				}
				else if((body.getPosition().x > 3*VELOCITY_BUFFER) && (body.getPosition().x < 4*VELOCITY_BUFFER)){
					velocityX = 5f;
				}
				else if((body.getPosition().x > 4*VELOCITY_BUFFER) && (body.getPosition().x < 5*VELOCITY_BUFFER)){
					velocityX = 5.5f;
				}
				else if((body.getPosition().x > 5*VELOCITY_BUFFER) && (body.getPosition().x < 6*VELOCITY_BUFFER)){
					velocityX = 5.5f;
				}

				// Speed is snapped back only when it falls below velocityX/1.1, and vertical speed
				// is kept. At 4.5 the trigger is about 4.09, so small losses pass.
				if(body.getLinearVelocity().x < velocityX / 1.1f) {
					body.setLinearVelocity(velocityX, body.getLinearVelocity().y);
				}

				if(Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
					// Thrust is 5 while already rising faster than 0.3 and 20 otherwise, so a
					// climb starts hard without accelerating for long. Releasing adds a force of 2
					// downward.
					if(body.getLinearVelocity().y > 0.3f){
						Constants.tempVector1.set(0, 5);
					}
					else{
						Constants.tempVector1.set(0, 20);
					}
					body.applyForceToCenter(Constants.tempVector1, true);
				} else {
					Constants.tempVector1.set(0, -2);
					body.applyForceToCenter(Constants.tempVector1, true);
				}
			} else {
				// After a hit, a backward force of 0.3 bleeds off forward speed. Once that speed
				// is gone, a light downward pull acts while the pig is above 1.73.
				if(body.getLinearVelocity().x > 0) {
					body.applyForceToCenter(-0.3f, 0, true);
				} else if(body.getPosition().y > 1.73) {
					body.applyForceToCenter(0, -0.1f, true);
				}
				
				// Restitution 0.5 and friction 0.8 make the fallen pig bounce and skid. createBody
				// sets both back to 0.
				for(int i = 0; i < body.getFixtureList().size; i++){
					body.getFixtureList().get(i).setRestitution(0.5f);
					body.getFixtureList().get(i).setFriction(0.8f);
				}
			}

			stateTime += delta;
		}
	}
}
