/*
 * Draws one frame through a 20 by 12 unit orthographic camera: the parallax background first,
 * then, under the camera's projection, the background manager, level pattern, actor and
 * animations, in back-to-front order. render moves the camera to track the actor before drawing.
 * init resets the camera to the start and rewinds the pig death animations.
 */
package com.vellezo.geometrydash.logic;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Utils.ParallaxBackground;
import com.vellezo.geometrydash.Utils.ParallaxLayer;

public class WorldRenderer {

	private final static float FRUSTUM_WIDTH = 20.0f;
	private final static float FRUSTUM_HEIGHT = 12.0f;
	GameWorld world;
	OrthographicCamera cam;
	SpriteBatch batch;
	public ParallaxBackground parallax;

	/*Camera is just for viewing, the drawing will be done by the spriteBatch*/

	float inverse = 0.2f;
	public WorldRenderer(SpriteBatch batch, GameWorld world) {

		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.cam.position.set(FRUSTUM_WIDTH / 2.0f,
				FRUSTUM_HEIGHT / 2.0f, 0.0f);
		this.batch = batch;

		parallax = new ParallaxBackground(new ParallaxLayer[] {
				new ParallaxLayer(Assets.forestParallex, new Vector2(0.1f,0),new Vector2(0,0),new Vector2(0,0)),
				new ParallaxLayer(Assets.forestParallexAbove, new Vector2(0.5f,0),new Vector2(0,150),new Vector2(0,400))
		}, 800.0f, 480.0f, new Vector2(0, 0.7f));

	}

	public void init() {
		this.cam.position.set(FRUSTUM_WIDTH / 2.0f,
				FRUSTUM_HEIGHT / 2.0f, 0.0f);
		this.cam.update();

		// Setting stateTime1 to zero makes the death animations start from their first frame on
		// the next run.
		Assets.pigDead.stateTime1 = 0;
		Assets.pigElectricDeath.stateTime1 = 0;
	}
	/**
	 * The camera x only moves forward, sitting a third of the frustum (about 6.67 units) ahead of
	 * the tracked body. Example: a body at x 5 puts the camera at 11.67, and render never moves it
	 * back.
	 */
	public void render( float delta ) {
		/** Camera should follow main actor*/
		if(MainActor.bodyToTrack.body.getPosition().x + FRUSTUM_WIDTH/3 >cam.position.x)
			this.cam.position.x = MainActor.bodyToTrack.body.getPosition().x + FRUSTUM_WIDTH/3;
		/**
		 * In some actor states the camera moves up and down
		 */
		if(MainActor.state == MainActor.ROCKET || MainActor.state == MainActor.SUPER_PIG_STATE || MainActor.state == MainActor.TELEPORTING){
			// This alternates between +0.2 and -0.2 each frame, so from 6.0 the camera goes to 6.2
			// and then back to 6.0, giving a shake. inverse keeps its sign between calls, so a
			// later shake may start downward, to 5.8.
			this.cam.position.y += inverse;
			inverse *= -1.0f;
		}
		else {
			if (this.cam.position.y != FRUSTUM_HEIGHT / 2.0f) {
				this.cam.position.y = FRUSTUM_HEIGHT / 2.0f;
			}
		}
		/**
		 * Camera position will be updating with actor position*/
		this.cam.update();
		this.batch.begin();
		parallax.render(delta, batch);
		this.batch.setProjectionMatrix(cam.combined);

		world.bg.render(batch);
		this.world.level.pattern.render(batch);
		world.actor.render(batch);
		this.world.animPool.render(batch);
		this.batch.end();

	}

}
