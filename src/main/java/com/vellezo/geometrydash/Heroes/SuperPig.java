/*
 * Drives the super pig hero, a body sent forward at 16 units per second with gravity scale 0.
 * Because it starts with no vertical speed, it keeps its height. update runs only in
 * SUPER_PIG_STATE: it moves the hit box and advances the one clock used for both animations and
 * for the timeout. destroy pauses the mode's music.
 */
package com.vellezo.geometrydash.Heroes;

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

/**
 * Hero for MainActor.state SUPER_PIG_STATE. Zero gravity holds its height, and it takes no input. It hands back
 * after MAX_TIME (5) seconds.
 */
public class SuperPig extends BaseHero {

	public static final float SUPER_PIG_WIDTH = 4.525f;
	public static final float SUPER_PIG_HEIGHT = 2.8f;

	private float time;
	private final int MAX_TIME = 5;

	public SuperPig(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		this.bounds = new Rectangle();
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 2.2625f, 1.4f, 0.1f, 0f, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(16, 0);
		body.setGravityScale(0);
		Sounds.playMusic(Sounds.superPig);
	}

	@Override
	public void destroy() {
		super.destroy();
		Sounds.pauseMusic(Sounds.superPig);
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.SUPER_PIG;
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.draw(Assets.speedPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - 3.2f, 0, 20, 12);
		// The pig sprite sits left of the hit box. Its left edge is width/1.5 (about 3.02) behind
		// the body, while bounds uses width/2 (about 2.26).
		batch.draw(Assets.superPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - SUPER_PIG_WIDTH / 1.5f, body.getPosition().y - SUPER_PIG_HEIGHT / 2, SUPER_PIG_WIDTH, SUPER_PIG_HEIGHT);
	}

	@Override
	public void update(float delta) {

		if(MainActor.state == MainActor.SUPER_PIG_STATE) {

			bounds.set(body.getPosition().x - SUPER_PIG_WIDTH / 2, body.getPosition().y - SUPER_PIG_HEIGHT / 2, SUPER_PIG_WIDTH, SUPER_PIG_HEIGHT);

			time += delta;

			if (time > MAX_TIME) {
				// createBody leaves time alone, so this reset is what lets each new super pig
				// phase run its full five seconds.
				time = 0;
				gameWorld.actor.changeBackToNormal();
			}
		}
	}
}
