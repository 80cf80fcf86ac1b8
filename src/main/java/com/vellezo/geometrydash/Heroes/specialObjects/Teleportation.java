/*
 * A temporary hero body is used while teleporting. It appears as a gravity-free box, plays an
 * entry animation, travels right at speed 30, stops, plays an exit animation, and then asks the
 * actor to return to normal. createBody sets the duration from a utilities level in Settings.
 * update drives the three-state machine from accumulated time, and render picks the sprite for the
 * current state. destroy removes the body and rewinds both the timer and the shared entry and exit
 * animation clocks, so the next teleport replays from the first frame.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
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
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

/**
 * Lifecycle: AnimationIn for 0.5s, then Normal moving at 30 until maxTime - 0.5, then
 * AnimationOut until maxTime. For example, maxTime 3 gives 0.5s, 2s and 0.5s.
 */
public class Teleportation extends BaseHero {
  private static final float BUFFER_ANIMATION_TIME = 0.5f;
  /**
   * Overwritten in createBody with the level from getUtilities(2) times 3, so level 2 gives 6
   * seconds.
   */
  public int maxTime = 2;
  /**
   * Seconds since the teleport began. It grows only during TELEPORTING and returns to 0 in
   * destroy.
   */
  public float time;
  private States state;

  public Teleportation(World world, GameWorld gameWorld) {
    super(world, gameWorld);
    bounds = new Rectangle();
    state = States.AnimationIn;
  }

  @Override protected void createBody() {
    body =
        Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 1f, 1f, 1f, 0f, (short) 16,
            (short) 14, (short) 8, true);
    // Without gravity, the velocity of (30, 0) set later keeps the body on a straight horizontal
    // line.
    body.setGravityScale(0f);
    state = States.AnimationIn;
    // A level of 0 gives maxTime 0, so Normal ends on its first update and the exit request
    // follows at once.
    maxTime = Settings.getInstance().getUtilities(2) * 3;
  }

  @Override public void destroy() {
    if (body != null) {
      world.destroyBody(body);
      time = 0f;
      // These clocks live on shared Assets animations, so they must be rewound here or the next
      // teleport would start on a late frame.
      Assets.teleportationAnimIn.stateTime1 = 0;
      Assets.teleportationAnimOut.stateTime1 = 0;
    }
  }

  @Override public Generator.GeneratorEnum getType() {
    return Generator.GeneratorEnum.TELEPORTATION;
  }

  @Override public void render(SpriteBatch camBatch) {
    switch (state) {
      case Normal:
        // The travelling frame is drawn 20 by 12 at y 0, starting 3.2 left of the body. It is not
        // centred on the body like the other two states.
        camBatch.draw(Assets.speedPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 3.2f, 0, 20, 12);
        break;
      case AnimationIn: {
        Sprite sprite = Assets.teleportationAnimIn.getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
        // Subtracting half the sprite size centres each entry or exit frame on the body.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2f, body.getPosition().y - sprite.getHeight() / 2f);
        sprite.draw(camBatch);
        break;
      }
      case AnimationOut: {
        Sprite sprite = Assets.teleportationAnimOut.getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2f, body.getPosition().y - sprite.getHeight() / 2f);
        sprite.draw(camBatch);
        break;
      }
    }
  }

  @Override public void update(float deltaTime) {
    // The timer and state changes advance only while MainActor.state is TELEPORTING.
    if (MainActor.state == MainActor.TELEPORTING) {
      time += deltaTime;

      switch (state) {
        case AnimationIn:
          // The comparison is strict, so the state changes on the first update after 0.5 seconds.
          if (time > BUFFER_ANIMATION_TIME) {
            body.setLinearVelocity(30f, 0);
            state = States.Normal;
          }
          break;
        case Normal:
          // For example, with maxTime 6 the body travels until time passes 5.5, which leaves 0.5
          // seconds for the exit animation.
          if (time > maxTime - BUFFER_ANIMATION_TIME) {
            // Stopping the body makes the exit animation play in one fixed place.
            body.setLinearVelocity(0, 0);
            state = States.AnimationOut;
          }
          break;
        case AnimationOut:
          if (time > maxTime) {
            // This keeps being called on every update until the actor leaves TELEPORTING.
            gameWorld.actor.setCanChangeBackToNormal();
          }
          break;
      }
    }
  }

  public enum States {
    AnimationIn, Normal, AnimationOut
  }
}
