/*
 * Base for special heroes that count EMP hits in `life`: `init` and `destroy` reset it to zero,
 * `onEMP` adds one, and `update` destroys the body once the count reaches `MAX_LIFE`.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.BaseHero;
import com.vellezo.geometrydash.logic.GameWorld;

public abstract class BaseSpecialObject extends BaseHero {

    public static final int MAX_LIFE = 2;


	/**
	 * Number of times an negative emp has impacted the object.
	 */
	protected int life;

	public BaseSpecialObject(World world, GameWorld gameWorld) {
		super(world, gameWorld);
	}

	@Override
	public void destroy() {
		// The null check makes a second destroy call skip the body already removed.
		if (body != null) {
			world.destroyBody(body);
			life = 0;
			body = null;
		}
	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		life = 0;
	}

	@Override
	public void onEMP() {
		life++;
	}

	@Override
	public void update(float deltaTime) {
		if (life >= MAX_LIFE) {
			destroy();
		}
	}
}
