package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * One tiled layer of a ParallaxBackground. All values are in the background camera's pixels.
 */
public class ParallaxLayer {
    public TextureRegion region;
    // how far the layer moves for each unit the camera moves
    public Vector2 parallaxRatio;
    // offset of every tile from the bottom-left corner of the view
    public Vector2 startPosition;
    // gap after each tile
    public Vector2 padding;

    public ParallaxLayer(TextureRegion region, Vector2 parallaxRatio, Vector2 startPosition, Vector2 padding) {
        this.region = region;
        this.parallaxRatio = parallaxRatio;
        this.startPosition = startPosition;
        this.padding = padding;
    }
}
