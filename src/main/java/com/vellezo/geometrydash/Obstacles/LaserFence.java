/*
 * Places a static, rotated laser bar at the given point and draws its looping animation turned by
 * the same angle. updatePosition takes the angle in degrees, builds the body and activates it.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.logic.GameWorld;

public class LaserFence extends BaseActor {

    public static  final float laserFenceWidth = 6f;
    /**
     * 6 × 0.4375 = 2.625.
     */
    public static final float laserFenceHeight = laserFenceWidth * 0.4375f;
    private float rotation;
    private Sprite keyFrame;

    public LaserFence(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        // The collision box is 5 wide and a quarter of the sprite height, about 0.66, so only the
        // middle of the drawn fence collides.
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, laserFenceWidth - 1, laserFenceHeight * 0.25f, 0.01f, 0, (short) 4, (short) 16, (short) -1, true);
        body.setUserData(this);
        // rotation is kept in degrees for the sprite and converted to radians for Box2D.
        body.setTransform(x, y, rotation * MathUtils.degreesToRadians);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.LASER_FENCE;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            keyFrame = Assets.laserFenceAnim.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
            keyFrame.setPosition(body.getPosition().x - laserFenceWidth / 1.8f, body.getPosition().y - (laserFenceHeight * 0.5f));
            keyFrame.setRotation(rotation);
            keyFrame.draw(spriteBatch);
        }
    }

    @Override
    public void updatePosition(int diff, int rotation, float x, float y) {
        this.rotation = rotation;
        createBody(x, y);
        setActive(true);
    }
}
