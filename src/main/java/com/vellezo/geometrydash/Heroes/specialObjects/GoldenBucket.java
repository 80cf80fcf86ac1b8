/*
 * A pig in a golden bucket, extending Piggy with its own life counter and animation state.
 * `createBody` resets `life`, `state` and `deathType` and builds a fixed-rotation,
 * physics-filtered box. While the actor is in state GOLDEN_BUCKET, `update` advances the animation
 * clock, sets run or jump state by height, keeps a minimum forward speed that rises with distance,
 * and turns touch into upward force. `render` draws running, flying or death frames, then the
 * bucket on top. Two EMP hits send the actor back to normal.
 */
package com.vellezo.geometrydash.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Heroes.Piggy;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.Constants;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class GoldenBucket extends Piggy{
    private float velocityX = 3.5f;
    private float stateTime = 0;

    /**
     * Counts EMP hits on this object: `onEMP` adds one, and `update` returns the actor to normal
     * when it reaches 2.
     */
    protected int life;
    /**
     * Holds PIG_RUN or PIG_JUMP, set by `update` from height and read by `render`.
     */
    public int state;
    // Enumeration which makes sure only one type of death is set for the death animation.
    private Piggy.Death_Type deathType;

    public GoldenBucket(World world, GameWorld gameWorld){
        super(world, gameWorld);
    }

    @Override
    protected void createBody() {
        life = 0;
        state = PIG_JUMP;
        deathType = Piggy.Death_Type.normal;
        body = Box2dUtils.createBoxPhysicsFiltered(world, BodyDef.BodyType.DynamicBody, 1.8f, 1.5f, 0.4f, "data/piggy", "piggyrun", (short) 16, (short) 14,
                (short) 8, false);
        body.setFixedRotation(true);
        stateTime = 0;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.GOLDEN_BUCKET;
    }

    @Override
    public void onEMP() {
        life ++;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        // In both states, a death frame is drawn once the actor has left GOLDEN_BUCKET, and
        // `deathType` picks electric versus normal death.
        switch (state) {
            case PIG_RUN:
                // Death anim
                if (MainActor.state != MainActor.GOLDEN_BUCKET) {
                    if (deathType != Piggy.Death_Type.normal) {
                        // Death animation.
                        spriteBatch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x
                                - 1.525f, this.body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    } else {
                        // Normal death anim.
                        spriteBatch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x - 1.525f, this.body.getPosition().y
                                - 0.85f, 3.05f, 1.7f);
                    }
                } else {
                    spriteBatch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x
                            - 1.125f, this.body.getPosition().y - 0.75f,
                            2.25f, 1.5f);
                }
                break;
            // In the jump state the frame follows vertical velocity: moving upward draws flying,
            // otherwise running.
            case PIG_JUMP:
                // Run or Fly.
                if (MainActor.state != MainActor.GOLDEN_BUCKET) {
                    if (deathType != Piggy.Death_Type.normal) {
                        // Death animation.
                        spriteBatch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x
                                - 1.525f, this.body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    } else {
                        // Normal death anim.
                        spriteBatch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x - 1.525f, this.body.getPosition().y
                                - 0.85f, 3.05f, 1.7f);
                    }
                } else {

                    // Fly if going up, else run.
                    if (body.getLinearVelocity().y > 0) {
                        // Fly anim.
                        spriteBatch.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime),
                                this.body.getPosition().x - 1.125f, this.body.getPosition().y - 0.75f,
                                2.25f, 1.5f);
                    } else {
                        // Run anim.
                        spriteBatch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), this.body.getPosition().x
                                - 1.125f, this.body.getPosition().y - 0.75f,
                                2.25f, 1.5f);
                    }
                }
                break;
            default:
                break;
        }
       // Drawn after the switch so the bucket always sits over the pig, including over the death
       // frames.
       spriteBatch.draw(Assets.goldenBucket, this.body.getPosition().x - 0.2f, this.body.getPosition().y - 0.59999996f, 1.2f, 1.8f);
    }

    @Override
    public void update(float deltaTime) {

        if(MainActor.state == MainActor.GOLDEN_BUCKET) {
            // stateTime advances only in actor state GOLDEN_BUCKET.
            stateTime += deltaTime;
            bounds.set(body.getPosition().x - 0.9f, body.getPosition().y - 0.5f, 1.8f, 1f);

            // 1.74 is the height that separates the running state from the jumping state.
            if (body.getPosition().y < 1.74){
                state = PIG_RUN;
            } else {
                state = PIG_JUMP;
            }

                //Constant velocity of the player
            if (body.getPosition().x < 150f) {
                // The minimum speed rises by 0.5 for every 150 units of x, from 3.5 up to 5.5, and
                // stays 5.5 from 750 to 900. For example, at x 320 `velocityX` becomes 4.5. At an
                // exact boundary such as x 150, or past 900, no branch matches and the previous
                // value stays.
                velocityX = 3.5f;
            } else if (body.getPosition().x > 150f && body.getPosition().x < 300f) {
                velocityX = 4f;
            } else if (body.getPosition().x > 300f && body.getPosition().x < 450f) {
                velocityX = 4.5f;
            } else if (body.getPosition().x > 450f && body.getPosition().x < 600f) {
                velocityX = 5f;
            } else if (body.getPosition().x > 600f && body.getPosition().x < 750f) {
                velocityX = 5.5f;
            } else if (body.getPosition().x > 750f && body.getPosition().x < 900f) {
                velocityX = 5.5f;
            }

            // Speed is only reset when it falls below `velocityX`/1.1. At 4.5 that is about 4.09,
            // so small slowdowns are tolerated and faster motion is never capped.
            if (body.getLinearVelocity().x < velocityX / 1.1f) {
                body.setLinearVelocity(velocityX, body.getLinearVelocity().y);
            }

            // A touch by either of the first two pointers counts as holding.
            if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {

                // Holding while already rising faster than 0.3 applies only 5 upward; from rest or
                // while falling it applies 20. Releasing applies -2 each frame.
                if (body.getLinearVelocity().y > 0.3f) {
                    // Slow down movement.
                    Constants.tempVector1.set(0, 5);
                } else {
                    // Start flight.
                    Constants.tempVector1.set(0, 20);
                }

                body.applyForceToCenter(Constants.tempVector1, true);
            } else {
                Constants.tempVector1.set(0, -2);
                body.applyForceToCenter(Constants.tempVector1, true);
            }

        }
        // Change to normal mode after death.
        if (life >= 2) {
            // This check runs on every update whatever the actor's state, not only in
            // GOLDEN_BUCKET.
            gameWorld.actor.changeBackToNormal();
        }


    }
}
