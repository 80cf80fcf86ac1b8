/*
 * Abstract base for the player's hero forms: it holds the Box2D world, the game world, the hero's
 * physics body and an optional hit rectangle. Subclasses build the body in createBody and update
 * it each frame.
 */
package com.vellezo.geometrydash.Heroes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;

public abstract class BaseHero implements CollisionInfo {
	protected World world;
	protected GameWorld gameWorld;
	public Body body;
	public Rectangle bounds;

	public BaseHero(World world, GameWorld gameWorld) {
		this.world = world;
		this.gameWorld = gameWorld;
		this.bounds = null;
	}

	protected abstract void createBody();

	public void destroy() {
		if (body != null) {
			// Nulling the field after removal makes a second destroy call do nothing.
			world.destroyBody(body);
			body = null;
		}

	}

	public void init(float x, float y) {
		createBody();
		// createBody must have assigned body by now; the user data links the body back to this
		// hero as a CollisionInfo.
		body.setUserData(this);
		body.setTransform(x, y, 0);
	}

	@Override
	public void onEMP() {
	}

	public abstract void render(SpriteBatch batch);

	public void showShapeRenderer(ShapeRenderer sr) {
		// Heroes that never create bounds draw no debug shape.
		if (bounds != null) {
			Constants.showShape(sr, bounds);
		}
	}

	public abstract void update(float delta);
}
