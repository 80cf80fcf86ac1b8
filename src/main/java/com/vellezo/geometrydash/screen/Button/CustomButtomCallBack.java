/*
 * Turns touches into button presses: each frame a screen asks whether a given sprite was hit, and
 * on a hit this calls the ButtonCallback with the matching ButtonType. Hits are tested against the
 * sprite's bounding rectangle in the camera's world coordinates.
 */
package com.vellezo.geometrydash.screen.Button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

public class CustomButtomCallBack {
    private Camera cam;
    private ButtonCallback callback;
    /**
     * One vector reused for every check, so the checks must not overlap.
     */
    private final Vector3 touchPoints;

    public CustomButtomCallBack(Camera cam, ButtonCallback callback) {
        this.cam = cam;
        this.callback = callback;
        touchPoints = new Vector3();
    }

    /**
     * Takes a point already in world coordinates, so the caller must unproject it first; it reads
     * no input itself.
     */
    public boolean checkHit(Sprite sprite, ButtonCallback.ButtonType type, Vector3 point){
        if(!sprite.getBoundingRectangle().contains(point.x, point.y))
            return false;
        else
            callback.onPressed(type);

        return true;
    }

    public boolean updateCallBack(Sprite sprite, ButtonCallback.ButtonType type){
        if(Gdx.input.justTouched()){
            // Converts the screen touch into world space, so several calls in one frame each
            // unproject the same touch.
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if(sprite.getBoundingRectangle().contains(touchPoints.x, touchPoints.y)){
                callback.onPressed(type);
                return true;
            }
        }
        return false;
    }

    public boolean updateCallBack(TextureAtlas.AtlasSprite sprite, ButtonCallback.ButtonType type){
        if(Gdx.input.justTouched()){
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if(sprite.getBoundingRectangle().contains(touchPoints.x, touchPoints.y)){
                callback.onPressed(type);
                return true;
            }
        }
        return false;
    }
}
