/*
 * Pickup box backed by a Box2D body and drawn as a looping glow under its texture. updatePosition
 * builds a fresh static body at the given spot and activates the box. The collision flag and type
 * are static, so every instance reads and writes the same pair.
 */
package com.vellezo.geometrydash.utilityObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class AttachementBox extends BaseActor {

    /**
     * Shared across all instances; init and updatePosition both reset it to false.
     */
    public static boolean collision;
    public static int type;

    public float boxWidth = 1.975f;
    public float boxHeight = 1.9f;

    public AttachementBox(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, boxWidth, boxHeight, 0.01f, 0f,
                (short) 0x0004, (short) 0x0010, (short) 0x0008, true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.ATTACHMENT_BOX;
    }

    public void init() {
        collision = false;
        type = 1;
    }

    @Override
    public void render(SpriteBatch batch) {

        if (isActive) {
            // Each draw advances the glow's own clock. The box offsets are half of boxWidth and
            // boxHeight (1.975/2 and 1.9/2), which centers the texture on the body position.
            batch.draw(Assets.attachmentboxGlow.getKeyFrame(Animation.ANIMATION_LOOPING), body
                    .getPosition().x - 4.1f, body.getPosition().y - 3.8f, 8.15f, 7.475f);
            batch.draw(Assets.attachmentBox, body.getPosition().x - 0.9875f,
                    body.getPosition().y - 0.95f, boxWidth, boxHeight);
        }
    }

    @Override
    public void updatePosition(int type, int spriteIndex, float x, float y) {
        createBody(x, y);
        setActive(true);
        // The first argument, not spriteIndex, goes into the static type.
        AttachementBox.type = type;
        collision = false;
    }

}
