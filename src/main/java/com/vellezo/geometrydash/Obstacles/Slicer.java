/*
 * A static circular blade placed at the given point. It is drawn turning by the shared angle
 * GameWorld.thetha, so every slicer shows the same rotation.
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

public class Slicer extends BaseActor {

    public Slicer(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.StaticBody, 0, 0.8f, 0.1f, (short) 4, (short) 16, true);
        body.setUserData(this);
        // No body angle is set, since the turning is only drawn.
        body.setTransform(x, y, 0);
    }

    @Override
    public void destroyBody() {
        super.destroyBody();
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SLICER;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            // The origin at the sprite centre makes the blade spin in place, and negating thetha
            // turns it the opposite way.
            spriteBatch.draw(Assets.slicer, body.getPosition().x - 0.9375f, body.getPosition().y - 0.8875f, 0.9375f, 0.8875f, 1.875f, 1.775f, 1, 1, -GameWorld.thetha);
        }
    }

    @Override
    public void updatePosition(int diff, int type, float x, float y) {
        // diff and type are not used.
        createBody(x, y);
        setActive(true);
    }
}
