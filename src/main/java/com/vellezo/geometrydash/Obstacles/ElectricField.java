/*
 * A fixed, possibly rotated electric field obstacle. updatePosition stores a rotation in degrees,
 * builds a static box at the given point and activates it, and render draws a looping animation
 * centred on the body at the same angle.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class ElectricField extends BaseActor {
    public static final float electricFieldWidth = 5f, electricFieldHeight = 2f;

    // rotation in degrees
    private float rotation;

    public ElectricField(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        float width, height;
        width = 5f/1.5f;
        height = 1f/2f;
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, width, height, 0.01f, 0f, (short) 4, (short) 16, (short) 0xffff, true);
        body.setUserData(this);
        // The body needs its angle in radians, while the sprite draw below takes degrees, so only
        // this call converts.
        body.setTransform(x, y, rotation * MathUtils.degreesToRadians);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.ELECTRIC_FEILD;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            // The 5 by 2 sprite is centred on the body and rotated about its own centre.
            batch.draw(Assets.electricFieldAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - electricFieldWidth / 2, body.getPosition().y - electricFieldHeight / 2, electricFieldWidth / 2, electricFieldHeight / 2, electricFieldWidth, electricFieldHeight, 1, 1, rotation);
        }
    }

    @Override
    public void updatePosition(int status, int rotation, float x, float y) {
        // The rotation must be stored before createBody, which reads it.
        this.rotation = rotation;
        createBody(x, y);
        setActive(true);
    }
}
