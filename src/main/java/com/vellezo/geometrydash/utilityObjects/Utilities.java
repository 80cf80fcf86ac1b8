/*
 * Collectible boost box that shows one of three icons over a spinning glow and, once triggered,
 * gives the actor the matching state. onEMP only sets a flag. The next update destroys the body
 * and switches the actor's state, so the pickup takes effect inside update. updatePosition picks
 * the kind and rebuilds the body so the object can be reused.
 */
package com.vellezo.geometrydash.utilityObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;

public class Utilities extends BaseActor {

    public static final int FART = 0;
    public static final int TELEPORTATION = 1;
    public static final int BUCKET = 2;

    private int type;
    /**
     * Set by onEMP, then read and cleared by the next update; repeated EMPs before that update
     * change nothing.
     */
    private boolean canDelete;

    public Utilities(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 1.5f, 1.5f, 0.01f, 0f,
                (short) 0x0004, (short) 0x0010, (short) 0x0008, true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.UTILITY_BOX;
    }

    @Override
    public void onEMP() {
        if (!canDelete) {
            canDelete = true;
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            float x = body.getPosition().x;
            float y = body.getPosition().y;
            Assets.boostGlow.setPosition(x - Assets.boostGlow.getWidth() / 2,
                    y - Assets.boostGlow.getHeight() / 2);
            // The glow sprite is shared through Assets, so each active instance adds another 5
            // degrees to it per render.
            Assets.boostGlow.rotate(5f);
            Assets.boostGlow.draw(batch);
            // A negative type matches no case and draws only the glow.
            switch (type) {
                case FART:
                    Assets.fartBoostIcon.setPosition(x - Assets.fartBoostIcon.getWidth() / 2,
                            y - Assets.fartBoostIcon.getHeight() / 2);
                    Assets.fartBoostIcon.draw(batch);
                    break;
                case TELEPORTATION:
                    Assets.teleportIcon.setPosition(x - Assets.teleportIcon.getWidth() / 2,
                            y - Assets.teleportIcon.getHeight() / 2);
                    Assets.teleportIcon.draw(batch);
                    break;
                case BUCKET:
                    Assets.goldenBucketIcon.setPosition(x - Assets.goldenBucketIcon.getWidth() / 2,
                            y - Assets.goldenBucketIcon.getHeight() / 2);
                    Assets.goldenBucketIcon.draw(batch);
                    break;
            }
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Cleared first, so the body is destroyed and the state changed once per trigger.
        if (canDelete) {
            canDelete = false;
            destroyBody();
            // switch the actor into the matching boost state
            switch (type) {
                case FART:
                    gameWorld.actor.changeStateTo(MainActor.FART);
                    break;
                case TELEPORTATION:
                    gameWorld.actor.changeStateTo(MainActor.TELEPORTING);
                    break;
                case BUCKET:
                    gameWorld.actor.changeStateTo(MainActor.GOLDEN_BUCKET);
                    break;
            }
        }
    }

    @Override
    public void updatePosition(int index, int type, float x, float y) {
        // Values above 2 fall back to FART, so 5 becomes 0. Negatives are kept and match no case
        // in render or update.
        this.type = type > 2 ? FART : type;
        createBody(x, y);
        setActive(true);
        // Reset after the new body exists, so a flag left set before reuse is dropped.
        this.canDelete = false;
    }

}
