/*
 * A fart-boost hero. `createBody` spawns a gravity-free body moving right at 15 units per second
 * and turns on the coin magnet for `maxTime` seconds. While the actor is in state FART, `update`
 * tracks the bounds and adds up `time`, then returns the actor to normal once `time` passes
 * `maxTime`.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.BaseHero;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class Fart extends BaseHero {

	public static final float FART_WIDTH = 1f;

	public static final float FART_HEIGHT = 1f;

	private float time;

	public int maxTime=5;

	public Fart(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 0.4f, 1.25f, 1f,
				0f, (short) 16, (short) 14, (short) 1, false);
		body.setGravityScale(0f);
		body.setLinearVelocity(15f, 0f);
		// Worked example: if `getUtilities(1)` returns 2, `maxTime` is 3*2+3 = 9 seconds, and the
		// same value goes to the coin magnet so both durations match.
		maxTime=3 * Settings.getInstance().getUtilities(1) + 3;
		gameWorld.level.pattern.coins.setMagnetActive(true,maxTime);
	}

	@Override
	public void destroy() {
		if (body != null) {
			world.destroyBody(body);
			// `time` is reset only here, so a later body starts its countdown from zero only after
			// this destroy has run.
			time = 0;
			body = null;
		}
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.FART;
	}

	@Override
	public void render(SpriteBatch spriteBatch) {

		spriteBatch.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - (0.5625f * 2), body.getPosition().y - 0.75f,
				1.125f * 2, 1.5f);
        spriteBatch.draw(Assets.fartBoost.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - (0.5625f * 5), body.getPosition().y - 0.75f,
				1.125f * 2, 1.5f);


	}

	@Override
	public void update(float deltaTime) {
		// Time only accrues while the actor is in state FART.
		if (MainActor.state == MainActor.FART) {
			bounds.set(body.getPosition().x - 0.5f, body.getPosition().y - 0.5f, 1f, 1f);
			time += deltaTime;
			// The test is strictly greater-than: with `maxTime` 9, the switch happens on the first
			// frame where `time` exceeds 9.
			if (time > maxTime) {
				gameWorld.actor.changeBackToNormal();
			}
		}
	}
}
