/*
 * A spinning bomb that spawns 20 units ahead of the tracked body at height 8 and changes its look
 * by how far the runner is behind it. Each update queries a 2 by 2 box around it through
 * gameWorld.queryCallback. It then picks an armed, blast or plain state from the runner's x. The
 * blast sound plays once per arming, on the step from armed to blast.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class ScifiBomb extends BaseActor implements QueryCallback {

    /**
     * True while the runner is 2 to 10 units behind the bomb; render then shows the armed sprite.
     */
    private boolean isActivated;
    private boolean canBlast;
    /**
     * Set while armed and cleared when the sound plays or a body is created, so the sound fires
     * once per arming.
     */
    boolean canPlaySound;

    public ScifiBomb(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }


    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0.4f, 0.5f, 0.5f, (short) 2, (short) 8, false);
        body.setUserData(this);
        body.setTransform(x, y, 0f);
        // Gives a small push and a 0.4 rad/s spin at spawn.
        body.applyForceToCenter(1, 1, true);
        body.setAngularVelocity(0.4f);
        canPlaySound = false;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SCIFIBOMB;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            if (!isActivated) {
                if (!canBlast) {
                    // Drawn about its centre and turned by the body angle in degrees.
                    spriteBatch.draw(Assets.scifiBomb, body.getPosition().x - 0.725f, body.getPosition().y - 1.025f, 0.725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
                } else {
                    // The blast is 14 by 12, centred on the body, and not rotated.
                    spriteBatch.draw(Assets.blastEffect.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - 7, body.getPosition().y - 6, 7f, 6f, 14f, 12f, 1, 1, 0);
                }
            } else {
                spriteBatch.draw(Assets.scifibombActivated, body.getPosition().x - 0.725f, body.getPosition().y - 1.025f, 0.725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
            }
        }
    }

    @Override
    public boolean reportFixture(Fixture fixture) {
        // A body with no user data destroys the bomb and triggers the pattern's onEmp. "pigBody"
        // counts only while MainActor.state is NORMAL_STATE.
        if (fixture.getBody().getUserData() == null) {
            destroyBody();
            gameWorld.level.pattern.onEmp();
        } else {
            if (MainActor.state == MainActor.NORMAL_STATE) {
                if (fixture.getBody().getUserData().equals("pigBody")) {
                    destroyBody();
                    MainActor.state = MainActor.HIT_STATE;
                }
            }
        }
        // Returning false ends the query after the first fixture reported.
        return false;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        if (isActive) {
            world.QueryAABB(gameWorld.queryCallback, body.getPosition().x - 1, body.getPosition().y - 1,
                    body.getPosition().x + 1, body.getPosition().y + 1);
            // With the bomb at x 100, a runner between 90 and 98 arms it, a runner beyond 98 sets
            // off the blast, and one below 90 leaves it plain.
            if (MainActor.bodyToTrack.body.getPosition().x > body.getPosition().x - 10 &&
                    MainActor.bodyToTrack.body.getPosition().x < body.getPosition().x - 2) {
                isActivated = true;
                canPlaySound = true;
            } else if (body.getPosition().x - 2 < MainActor.bodyToTrack.body.getPosition().x) {
                if (canPlaySound) {
                    canPlaySound = false;
                    Sounds.playSound(Sounds.blast);
                }
                canBlast = true;
                isActivated = false;
            } else {
                isActivated = canBlast = false;
            }
        }
    }

    @Override
    public void updatePosition(int diff, int dia, float x, float y) {
        // The x and y arguments are not used.
        createBody(MainActor.bodyToTrack.body.getPosition().x + 20, 8f);
        setActive(true);
        isActivated = false;
        canBlast = false;
        // blastEffect lives in Assets, so its time is reset here so the blast plays from its first
        // frame.
        Assets.blastEffect.stateTime1 = 0;
    }
}
