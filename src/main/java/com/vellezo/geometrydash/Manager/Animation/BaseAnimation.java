package com.vellezo.geometrydash.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * This class handle the basic animation of all aniamtion
 */
public abstract class BaseAnimation {
    /**
     * This enum shows all the animation type
     */
    public enum AnimationTypes {
        BLOOD_SPLASH,
    }


    /**
     * The way of render this animation
     */
    protected  Sprite sprite;
    /**
     * Track if this animation just be added to the pool
     */
    public boolean isActive;
    /**
     * The type of the aniamiton
     */
    final AnimationTypes type;

    /**
     * New animations start inactive. AnimationPool sets isActive when it adds one, and the
     * animation clears it itself when it finishes.
     */
    public BaseAnimation(Sprite sprite, AnimationTypes type){
        this.sprite = sprite;
        isActive = false;
        this.type = type;
    }

    /**
     * Make the animation not active
     */
    public void init(){isActive = false;}

    /**
     * Render the animation
     * @param batch
     */
    public void render(SpriteBatch batch){sprite.draw(batch);}

    /**
     * Update the animation position if statement needed to be changed
     * @param delta
     */
    public abstract void update(float delta);
}
