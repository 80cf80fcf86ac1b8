/*
 * Places one foreground prop at a given spot: init stores the position, picks one of three
 * textures at random, sizes it from that texture and marks it active, while drawing and
 * deactivation come from BasicBg.
 */
package com.vellezo.geometrydash.Manager.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;

public class BgObject extends BasicBg{
    public void init(float x, float y)
    {
        this.x = x;
        this.y = y;

        textureRegion = BgObjectTypes.getRandomBgObjectTypes().textureRegion;
        // Pixels are divided by 40 to get world units, so an 80 by 40 pixel region becomes 2 by 1.
        width = textureRegion.getRegionWidth() / 40f;
        height = textureRegion.getRegionHeight() / 40f;

        isActive = true;
    }


    public enum BgObjectTypes{
        BOX1(Assets.box1),
        BOX2(Assets.box2),
        SACK(Assets.sack);

        public TextureRegion textureRegion;
        BgObjectTypes(TextureRegion textureRegion){
            this.textureRegion = textureRegion;
        }

        public static BgObjectTypes getRandomBgObjectTypes(){
            return (values()[Pattern.rand.nextInt(values().length)]);
        }
    }
}
