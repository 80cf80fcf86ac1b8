/*
 * A static spike whose outline is loaded from Assets.fileHandle under "spikey" and placed low or
 * high by type. Type 1 turns the body and sprite 180 degrees at height 1.5. Type 0 keeps them
 * upright at height 9.9.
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

public class Spikey extends BaseActor {

    /**
     * Body angle in radians, either PI or 0.
     */
    private float rotation;
    /**
     * Set from updatePosition; render flips the sprite for any value but 0.
     */
    private int type = 1;

    public Spikey(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createPhysicsFiltered(world, BodyDef.BodyType.StaticBody, 2.325f,
                0.1f, Assets.fileHandle, "spikey",
                (short) 4, (short) 16, true);
        body.setUserData(this);
        body.setTransform(x, y, rotation);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SPIKEY;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            // Turned 180 degrees about its centre (1.161, 1.425) to match a body at angle PI.
            if (type != 0)
                spriteBatch.draw(Assets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - 1.425f, 1.161f, 1.425f, 2.325f, 2.85f, 1, 1, 180);
            else spriteBatch.draw(Assets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - 1.425f, 2.325f, 2.85f);
        }
    }

    @Override
    public void updatePosition(int diff, int type, float x, float y) {
        this.type = type;
        switch (this.type){
            case 1 : rotation = MathUtils.PI;
                    createBody(x, 1.5f); break;
            case 0 : rotation = 0;
                // 11 - 1.1 puts it 1.1 below the line at height 11 that Ground builds.
                createBody(x, 11 - 1.1f); break;
        }
        setActive(true);
    }
}
