package com.vellezo.geometrydash.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;

/**
 * Handle the single image of the Bg
 */
public class Bg extends BasicBg{
        /**
         * Texture pixels are divided by 40 to get world units, the same scale used for the bg
         * images.
         */
        private final static float PIPE_HEIGHT = Assets.pipe.getRegionHeight() / 40f;
    /**
     * custom the way to show bg image the way to give the texture location and dis;ension
     * @param x
     * @param y
     */
    public void init(float x, float y)
        {
        this.x = x;
        this.y = y;

        // A new random image is picked each time the tile is placed, so width and height change
        // with it.
        textureRegion = BgTypes.getRandomBgTypes().textureRegion;
        width = textureRegion.getRegionWidth() / 40f;
        height = textureRegion.getRegionHeight() / 40f;

        isActive = true;
    }

    public enum BgTypes{
        normalBg(Assets.casualBG),
        smallWindow(Assets.smallFrame),
        largeWindow(Assets.bigFrame);

        public TextureRegion textureRegion;
        BgTypes(TextureRegion textureRegion){
            this.textureRegion = textureRegion;
        }

        public static BgTypes getRandomBgTypes(){
            return (values()[Pattern.rand.nextInt(values().length)]);
        }
    }

    /**
     *  render the broken pipe
     * @param batch
     */
    @Override
    public void render(SpriteBatch batch){
        super.render(batch);
        // The pipe is drawn even while the bg is inactive, at a fixed y of 11.1 and across the
        // same width as the tile.
        batch.draw(
                Assets.pipe,
                x,
                11.1f,
                width,
                PIPE_HEIGHT
        );
    }
}
