package com.vellezo.geometrydash.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;

/**
 * This coin class will be referenced in the coin pool
 */
public class Coin implements CollisionInfo {

    /**
     * This is the basic information of the coin class
     */
    public final static float COIN_WIDTH = 1f;
    public final static float COIN_HEIGHT = 1f;
    public Body coinBody;
    public Sprite sprite;

    /**
     * This is the world which this coin achnowledge
     */
    private World world;
    /**
     * This indiates if the coin is flying to the player
     */
    public boolean coinEffectShow;

    /**
     * The body is created once here and reused; setPosition moves it rather than making a new one.
     */
    public Coin(World world) {
        this.world = world;
        coinEffectShow = false;

        generateBody();
    }

    /**
     * gne=erate a Coin body
     */
    private void generateBody() {
        // The body is static, so it only moves when setTransform is called.
        coinBody = Box2dUtils.createCircle(
                world,
                BodyDef.BodyType.StaticBody,
                0, 0.1f,
                0.1f,
                (short) 4,
                (short) 16,
                true
        );
        // Storing the coin as user data lets collision handling get from the body back to this
        // coin and its COIN type.
        coinBody.setUserData(this);
    }

    /**
     * Return this coin body's collision type
     * @return
     */
    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.COIN;
    }

    public void setPosition(float x, float y) {
        // Rotation is reset to 0 on every move.
        coinBody.setTransform(
                x,
                y,
                0
        );

        setActive(true);
    }

    public void render(SpriteBatch batch) {

    }

    public float getX() {
        return coinBody.getPosition().x;
    }


    public void setActive(boolean b) {

    }

    /**
     * If a explosion occurs and affact
     */
    @Override
    public void onEMP() {
        setActive(false);

        // The sound plays on every call, whatever state the coin is in.
        Sounds.playSound(Sounds.coin);
    }
}
