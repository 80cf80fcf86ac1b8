/*
 * Crops a sprite from the right to show a fraction of it, scaling from the size captured at
 * construction.
 */
package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ProgressAnimator {
    private Sprite sprite;
    private float width, u, v, u2, v2;

    public ProgressAnimator(Sprite sprite) {
        this.sprite = sprite;
        width = sprite.getWidth();
        u = sprite.getU();
        v = sprite.getV();
        u2 = sprite.getU2();
        v2 = sprite.getV2();
    }

    public void update(float percent) {
        sprite.setSize(width * percent, sprite.getHeight());
        // At 0.5, both the drawn width and the U span are halved, so the image is cut, not
        // squashed.
        sprite.setRegion(u, v, u + ((u2 - u) * percent), v2);
    }
}
