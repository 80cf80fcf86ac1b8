package com.vellezo.geometrydash.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * This class has a reference from all the animations
 * Provide way of adding animation to the pool
 * And call the init,update, and render method for active aniamtion only
 */
public class AnimationPool {
    /**
     * All the avaliable animation
     */
    private List<BaseAnimation> animation;
    /**
     * The animation which is needed to be shown on player death
     */
    private BaseAnimation bloodSplash;

    /**
     * One BloodSplatAnim is made here and reused for every death, so only one blood splat can ever
     * be playing.
     */
    public AnimationPool() {
        animation = new ArrayList<BaseAnimation>();
        bloodSplash = new BloodSplatAnim();
    }

    /**
     * clear the animatino pool and the init the blood splat
     */
    public void init() {
        // Clearing the list drops any animation still playing. Resetting the blood splat lets it
        // be requested again.
        animation.clear();
        bloodSplash.init();
    }

    /**
     * Render all the active animation
     * @param batch
     */
    public void render(SpriteBatch batch) {
        // Every entry in the list is drawn. Entries leave the list only in update, once they have
        // turned inactive.
        for (int i = 0; i < animation.size(); i++) {
            animation.get(i).render(batch);
        }
    }

    /**
     * Add the request animation to the pool
     * @param types
     */
    public void showAnimation(BaseAnimation.AnimationTypes types) {
        switch (types) {
            case BLOOD_SPLASH:
                // The isActive check stops the single blood splat instance from being added twice
                // while it is still playing.
                if (!bloodSplash.isActive) {
                    bloodSplash.isActive = true;
                    animation.add(bloodSplash);
                }
                break;
        }
    }

    /**
     * Update the position of all the animaiton in the pool
     * @param delta
     */
    public void update(float delta) {
        for (int i = 0; i < animation.size(); i++)
        {
            BaseAnimation temp = animation.get(i);
            if(!temp.isActive)
            {
                animation.remove(i);
            }
            else
                temp.update(delta);
        }
    }

}
