package com.vellezo.geometrydash.Obstacles.base;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.logic.GameWorld;

/**
 * Base for obstacles that own one Box2D body in the shared world. The body is null until
 * createBody runs, and null again after destroyBody.
 */
public abstract class BaseActor implements BaseActorInterface {
    protected World world;
    protected GameWorld gameWorld;
    public Body body;

    protected boolean isActive;

    /**
     *
     * @param world Box2d world
     * @param gameWorld Pass gameWorld the model side
     */
    public BaseActor(World world,GameWorld gameWorld){
        this.world = world;
        this.gameWorld = gameWorld;
        this.body = null;
        this.isActive = false;
    }

    /**
     * create it's body
     * @param x x position of createBody
     * @param y y position of createBody
     */
    public abstract void createBody(float x,float y);

    /**
     * destroy the body on not active anymore
     */
    public void destroyBody() {
        // The null check lets destroyBody run more than once, for example from an EMP and from the
        // off-screen check, without a second destroy.
        if (body != null) {
            world.destroyBody(body);
            body = null;
            isActive = false;
        }
    }

    @Override
    public boolean getActive() {
        return isActive;
    }

    @Override
    public void onEMP() {
        //destroy the body on an EMP
        destroyBody();
    }

    @Override
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void update(float deltaTime) {
        if(isActive) {
            // An active actor must have a body, since this dereferences it. destroyBody clears
            // both together.
            float pos = body.getPosition().x;

            // The obstacle is removed once its x is more than 10 world units behind the tracked
            // body.
            if (pos + 10 < MainActor.bodyToTrack.body.getPosition().x) {
                destroyBody();
            }
        }
    }
}
