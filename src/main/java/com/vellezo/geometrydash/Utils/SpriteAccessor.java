/*
 * Lets the Universal Tween Engine animate Sprite properties. getValues copies the current values
 * for a tween type into the array and returns how many it wrote. The engine interpolates that many
 * values, and setValues writes them back. The constants choose position, centre, scale, rotation,
 * alpha or RGB tint.
 */
package com.vellezo.geometrydash.Utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {
    /**
     * The same constant must reach both methods, and the count getValues returns must match what
     * setValues reads.
     */
    public static final int POS_XY = 1;
    public static final int CPOS_XY = 2;
    public static final int SCALE_XY = 3;
    public static final int ROTATION = 4;
    public static final int OPACITY = 5;
    public static final int TINT = 6;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case POS_XY:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;

            case CPOS_XY:
                // Reports the centre: a 100x40 sprite at (10,20) gives (60,40).
                returnValues[0] = target.getX() + target.getWidth() / 2f;
                returnValues[1] = target.getY() + target.getHeight() / 2f;
                return 2;

            case SCALE_XY:
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                return 2;

            case ROTATION:
                returnValues[0] = target.getRotation();
                return 1;

            case OPACITY:
                returnValues[0] = target.getColor().a;
                return 1;

            case TINT:
                returnValues[0] = target.getColor().r;
                returnValues[1] = target.getColor().g;
                returnValues[2] = target.getColor().b;
                return 3;

            default:
                // The assertion fires only when assertions are enabled; otherwise -1 is returned.
                assert false;
                return -1;
        }
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case POS_XY:
                target.setPosition(newValues[0], newValues[1]);
                break;

            case CPOS_XY:
                // Inverse of the centre reading, so (60,40) puts a 100x40 sprite's corner back at
                // (10,20).
                target.setPosition(newValues[0] - target.getWidth() / 2f, newValues[1] - target.getHeight() / 2f);
                break;

            case SCALE_XY:
                target.setScale(newValues[0], newValues[1]);
                break;

            case ROTATION:
                target.setRotation(newValues[0]);
                break;

            case OPACITY: {
                Color c = target.getColor();
                // Only alpha is replaced; the current RGB is kept.
                c.set(c.r, c.g, c.b, newValues[0]);
                target.setColor(c);
                break;
            }

            case TINT: {
                Color c = target.getColor();
                // Alpha is kept, so OPACITY and TINT tweens change separate channels of the same
                // colour.
                c.set(newValues[0], newValues[1], newValues[2], c.a);
                target.setColor(c);
                break;
            }

            default:
                assert false;
                break;
        }
    }
}
