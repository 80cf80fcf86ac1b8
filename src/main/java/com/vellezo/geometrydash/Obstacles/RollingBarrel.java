/*
 * A gravity-free dynamic box that drifts left at one unit per second from its spawn point. It is
 * drawn with a looping roll animation timed by stateTime.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class RollingBarrel extends BaseActor {

    public static final float barrelWidth = 1.8f;
    public static final float barrelHeight = 2.575f;
    /**
     * Seconds since spawn, used as the animation time.
     */
    private float stateTime;

    public RollingBarrel(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, barrelWidth, barrelHeight, 0.1f, 0, (short) 4, (short) 16, (short) -1, true);
        // Box2D keeps this velocity through the later setTransform, so the barrel moves at -1 unit
        // per second along x.
        body.setLinearVelocity(-1, 0);
        // Zero gravity keeps the barrel at its spawn height.
        body.setGravityScale(0);
        body.setUserData(this);
        body.setTransform(x, y, 0f);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.BARREL;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        // The 1.287 y offset is about half of barrelHeight, which centres the sprite on the body.
        if (isActive)
            spriteBatch.draw(Assets.rollingBarrel.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - barrelWidth / 2, body.getPosition().y - 1.287f,
                barrelWidth, barrelHeight);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        stateTime += dt;
    }

    @Override
    public void updatePosition(int diff, int type, float x, float y) {
        createBody(x, y);
        setActive(true);
        // Restarts the animation on each spawn; diff and type are not used.
        stateTime = 0;
    }
}
