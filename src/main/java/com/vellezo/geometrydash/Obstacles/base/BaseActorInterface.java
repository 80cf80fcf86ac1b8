package com.vellezo.geometrydash.Obstacles.base;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;

/**
 * Per-frame contract for obstacles: position, step, draw and active flag, plus the collision info
 * it extends.
 */
public interface BaseActorInterface extends CollisionInfo {
    /**
     *
     * @param x Initial x position of the object
     * @param y Initial y position of the object
     */
    void updatePosition(int index, int floor, float x, float y);

    void update(float deltaTime);


    void render(SpriteBatch spriteBatch);


    boolean getActive();


    void setActive(boolean isActive);
}
