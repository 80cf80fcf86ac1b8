package com.vellezo.geometrydash.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.vellezo.geometrydash.Heroes.MainActor;

/**
 * This is the basic component of the bg will always have
 */
public class BasicBg {

    /**
     * the location and the dis;ension of the apllied imafe to the game
     */
    public float x,y,height,width;
    /*
    This is the use to decide if the backgrund should be show different image
     */
    public TextureRegion textureRegion;
    /**
     * Determine whether the image should be rendered when resetting or not
     */
    public boolean isActive;

    /**
     * Make the bg ready for initialization
     */
    public void destroy(){isActive = false;}

    /**
     * render the bg
     * @param batch
     */
    public void render(SpriteBatch batch){
        // Inactive bg are not drawn.
        if(isActive)
            batch.draw(textureRegion,x,y,width,height);
    }

    /**
     * update the bg position and destory if it passed the player's position of 10 x point
     * @param delta
     */
    public void update(float delta){
        if (isActive){
            // The bg turns inactive once its right edge is more than 10 units behind the player.
            // For example, with x 0 and width 12 this happens after the player passes x 22.
            if(MainActor.bodyToTrack.body.getPosition().x - 10 > x + width)
            {
                destroy();
            }
        }
    }


}
