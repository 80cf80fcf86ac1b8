/*
 * Runs a timed laser hazard that stays 7 units ahead of the tracked body, at a height picked in
 * updatePosition. Each update advances the timer: the emitters slide out, the beam shows from 1.5
 * seconds, and a query from 2.5 to 3.6 seconds flags a piggy hit through the shared callback. The
 * emitters then slide back, and the body is destroyed after 4 seconds. onEMP clears the timer and
 * deactivates the beam early.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Heroes.Piggy;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class LaserBeam extends BaseActor {

    public static final int LASER_WIDTH = 16;
    public static final float LASER_HEIGHT = 0.5f;
    private static final float TOTAL_TIME = 4f; //4f
    private static final float COLLISION_START_TIME = 2.5f; //2.5f
    private static final float COLLISION_END_TIME = 3.6f; //3.6f
    /**
     * Seconds since updatePosition; all drawing and the hit window read from it.
     */
    private float time;
    /**
     * Horizontal offset of the left emitter sprite from the body centre; rightField does the same
     * for the right one.
     */
    private float leftField = 0f;
    private float rightField = 0f;
    /**
     * Reapplied in every update, because the body is re-pinned each frame.
     */
    private float yPos;
    /**
     * One callback is shared by every beam. A PIGGY body in the beam box sets MainActor.state HIT_STATE
     * and an electric death and ends the query; it goes on past every other fixture.
     */
    private static final QueryCallback queryCallback = new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            if (fixture.getBody().getUserData() instanceof CollisionInfo) {
                if (((CollisionInfo) fixture.getBody().getUserData()).getType() == Generator.GeneratorEnum.PIGGY) {
                    MainActor.state = MainActor.HIT_STATE;
                    Piggy.deathType = Piggy.Death_Type.electric;
                    return false;
                }
            }
            return true;
        }
    };

    public LaserBeam(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, LASER_WIDTH, LASER_HEIGHT, 0.01f, 0,
                (short) 2, (short) 0,
                (short) -1, true);
        body.setUserData(this);
        // Zero gravity keeps the dynamic box from sinking between the per-frame transforms.
        body.setGravityScale(0);
        body.setTransform(x, y, 0f);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.LASER_BEAM;
    }

    @Override
    public void onEMP() {
        time = 0;
        leftField = 0f;
        rightField = 0f;
        isActive = false;
        super.onEMP();
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            // The beam animation starts one second before the hit window, so at time 1.5 it plays
            // frame time 0 and at time 3 it is 1.5 seconds in.
            if (time > COLLISION_START_TIME - 1 && time < COLLISION_END_TIME) {
                spriteBatch.draw(Assets.laserBeam.getKeyFrame(Animation.ANIMATION_NONLOOPING, time - (COLLISION_START_TIME - 1)), body.getPosition().x - LASER_WIDTH / 2, body.getPosition().y - LASER_HEIGHT * 1.5f,
                        LASER_WIDTH, LASER_HEIGHT * 3);
            }
            spriteBatch.draw(Assets.laserField.getKeyFrame(Animation.ANIMATION_NONLOOPING, time), body.getPosition().x - leftField, body.getPosition().y - 1.1f, 2.1f, 2.5f);
            // The negative width mirrors the frame, so with both offsets at 8.7 the left emitter
            // spans x-8.7 to x-6.6 and the right one x+6.6 to x+8.7.
            spriteBatch.draw(Assets.laserField.getKeyFrame(Animation.ANIMATION_NONLOOPING, time), body.getPosition().x + rightField, body.getPosition().y - 1.1f, -2.1f, 2.5f);
        }
    }

    public void showShapeRenderer(ShapeRenderer shapeRenderer) {
        // Outlines the 16 by 0.25 strip that the query checks, once time passes 3 seconds.
        if (time > COLLISION_START_TIME + 0.5f) {
            shapeRenderer.rect(body.getPosition().x - LASER_WIDTH / 2, body.getPosition().y - LASER_HEIGHT / 4, LASER_WIDTH, LASER_HEIGHT / 2);
        }
    }

    @Override
    public void update(float dt) {
        if (isActive) {
            // Following the tracked body's x keeps the beam at a fixed place on screen.
            body.setTransform(MainActor.bodyToTrack.body.getPosition().x + 7, yPos, 0);
            time += dt;
            if (time < COLLISION_END_TIME) {
                // The offset grows one unit per update, not per second, then clamps: from 0 it
                // reads 1, 2 and so on up to 9, and 8.7 on the next update.
                if (leftField < 8.7f) {
                    leftField += 1f;
                } else {
                    leftField = 8.7f;
                }
                if (rightField < 8.7f) {
                    rightField += 1f;
                } else {
                    rightField = 8.7f;
                }
            } else {
                // The emitters retract at 20 units per second while above 1.7, so the last step
                // can end a little below 1.7.
                if (leftField > 1.7f)
                    leftField -= 20 * dt;
                if (rightField > 1.7f)
                    rightField -= 20 * dt;
            }
            if (time > TOTAL_TIME) {
                destroyBody();
            } else if (time > COLLISION_START_TIME && time < COLLISION_END_TIME) {
                // The query box reaches 0.125 on each side of the centre, which is thinner than
                // the drawn beam.
                world.QueryAABB(queryCallback, body.getPosition().x - LASER_WIDTH / 2, body.getPosition().y - LASER_HEIGHT / 4, body.getPosition().x + LASER_WIDTH / 2, body.getPosition().y + LASER_HEIGHT / 4);
            }
        }
    }

    @Override
    public void updatePosition(int diff, int type, float x, float y) {
        // Each spawn restarts the timeline from zero with the emitters closed.
        time = 0;
        leftField = 0;
        rightField = 0;
        // Height 3 is kept for any diff and type pair not listed below, such as diff 2 with type
        // 2.
        yPos = 3;
        switch (diff) {
            case 2:
                switch (type){
                    case 0 : yPos = 1.5f;
                        break;
                    case 1 : yPos = 10;
                        break;
                }
                break;
            case 3:
                switch (type){
                    case 0 : yPos = 7f;
                        break;
                    case 1 : yPos = 9f;
                        break;
                    case 2 : yPos = 11f;
                        break;
                }
                break;
            default:
                switch (type){
                    // Any diff other than 2 or 3 with type 0 gives a whole-number height from 6 to
                    // 9.
                    case 0 : yPos = Pattern.rand.nextInt(4) + 6;
                        break;
                }
                break;
        }
        // The y argument is not used.
        createBody(x, yPos);
        setActive(true);
    }
}
