/*
 * A horse mount backed by a Box2D body draws a running or jumping frame plus two spinning wheels,
 * and its update logic runs only while MainActor.state is GOLDEN_HORSE. createBody builds an
 * upright dynamic box and resets the animation clock. update advances that clock, keeps bounds on
 * the body, and adjusts impulses and gravity scale from touch input. render reads the same body
 * position and clock. Both render and update treat a height below 2.2 as the ground, so the two
 * checks must change together.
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
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

/**
 * Runs only while MainActor.state is GOLDEN_HORSE. It keeps a floor on forward speed, jumps on a tap from
 * the ground, and glides while the touch is held during a fall.
 */
public class GoldenHorse extends BaseSpecialObject {
  /**
   * Used both as the drawn wheel size and, halved, as the rotation origin, so each wheel spins
   * about its own centre.
   */
  public float wheelWidth = 0.75f;
  private float stateTime = 0f;

  public GoldenHorse(World world, GameWorld gameWorld) {
    super(world, gameWorld);
    // Starts empty and is filled on each update with the same rectangle the sprite is drawn in.
    bounds = new Rectangle();
  }


  @Override protected void createBody() {
    body =
        Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.02f, 1.6833334f, 1f, 0f, (short) 16,
            (short) 14, (short) 1, false);
    // render draws the horse unrotated, so fixed rotation keeps the body aligned with its sprite.
    body.setFixedRotation(true);
    stateTime = 0f;
  }

  @Override public Generator.GeneratorEnum getType() {
    return Generator.GeneratorEnum.GOLDEN_HORSE;
  }

  @Override public void render(SpriteBatch camBatch) {
    // below this height the horse is on the ground
    if (body.getPosition().y < 2.2f) {
      // The offsets are half of the 3.775 by 2.525 size, which centres the frame on the body
      // position.
      camBatch.draw(Assets.goldenHorseMoving.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.8875f,
          body.getPosition().y - 1.2625f, 3.775f, 2.525f);
    } else {
      camBatch.draw(Assets.goldenHorseJump.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.8875f,
          body.getPosition().y - 1.2625f, 3.775f, 2.525f);
    }

    // The wheels sit 1.55 left of and 0.55 right of the centre, both 1.5 below it. The negative
    // angle tied to GameWorld.thetha turns them clockwise as that value grows.
    camBatch.draw(Assets.goldenHorseWheel, body.getPosition().x - 1.55f, body.getPosition().y - 1.5f, wheelWidth / 2f, wheelWidth / 2f, wheelWidth,
        wheelWidth, 1, 1, -GameWorld.thetha * 4f);
    camBatch.draw(Assets.goldenHorseWheel, body.getPosition().x + 0.55f, body.getPosition().y - 1.5f, wheelWidth / 2f, wheelWidth / 2f, wheelWidth,
        wheelWidth, 1, 1, -GameWorld.thetha * 4f);
  }

  @Override public void update(float deltaTime) {
    if (MainActor.state == MainActor.GOLDEN_HORSE) {
      stateTime += deltaTime;
      bounds.set(body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);

      if (body.getPosition().y < 2.2f) {
        if (Gdx.input.justTouched()) {
          Constants.tempVector2.set(0, 20f);
          body.applyLinearImpulse(Constants.tempVector2, body.getPosition(), true);
        }

        // Glide leaves the scale at 0.2 and normal play uses 1, so the 0.5 threshold tells the two
        // apart and restores normal gravity on landing.
        if (body.getGravityScale() < 0.5f) {
          body.setGravityScale(1f);
        }
      } else if (body.getLinearVelocity().y < 0) {
        // holding the touch while falling makes the horse glide
        if (!Gdx.input.isTouched()) {
          if (body.getGravityScale() < 0.5f) {
            body.setGravityScale(1f);
          }
          // With no touch, an extra downward force of 20 is added on top of restored gravity,
          // which pulls the horse down faster.
          body.applyForceToCenter(0, -20f, true);
        } else if (body.getGravityScale() > 0.5) {
          body.setGravityScale(0.2f);
        }
      }

      // For example, an x velocity of 3.0 is below 3.2 and becomes 3.5. This also sets vertical
      // velocity to 0 whenever it fires.
      if (body.getLinearVelocity().x < 3.2f) {
        body.setLinearVelocity(3.5f, 0f);
      }

      // Whenever life is positive, the pattern's onEmp runs and the actor switches to WOODEN_HORSE.
      if (life > 0) {
        gameWorld.level.pattern.onEmp();
        gameWorld.actor.changeStateTo(MainActor.WOODEN_HORSE);
      }
    }
  }
}
