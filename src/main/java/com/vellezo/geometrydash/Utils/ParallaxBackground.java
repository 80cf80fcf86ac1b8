package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.vellezo.geometrydash.screen.GameScreen;

/**
 * ParallaxBackground 是背景总类
 */
public class ParallaxBackground {
    //多层次背景
    private ParallaxLayer[] layers;
    //Rendered 中的相机
    public Camera camera;
    //注意背景所移动的剧烈程度
    public Vector2 speed = new Vector2();


    /**
     * 由多个ParallaxBackground的调用ParallaxLayer组成的背景,以相同的速度向同一方向移动
     *
     * @param layers       符合要求的用于制作背景的 ParallaxLayers
     * @param viewPortWidth  Viewport 视口的宽度
     * @param viewPortHeight Viewport 视口的高度
     * @param speed        背景层移动的速度
     */
    public ParallaxBackground(ParallaxLayer[] layers, float viewPortWidth, float viewPortHeight, Vector2 speed) {
        this.layers = layers;
        this.speed.set(speed);
        this.camera = new OrthographicCamera(viewPortWidth, viewPortHeight);
    }

    /**
     * 渲染背景
     *
     * @param deltaTime 时间
     * @param batch     渲染
     */
    public void render(float deltaTime, SpriteBatch batch) {
        // Only in GAME_RUNNING does the camera advance: x by a fixed 1 per frame, ignoring speed.x and
        // deltaTime, and y by speed.y * deltaTime.
        if (GameScreen.state == GameScreen.GAME_RUNNING) {
            camera.position.add(1, speed.y * deltaTime, 0);
        }
        //遍历每一层的背景
        for (ParallaxLayer layer : layers) {
            //设置每一层的屏幕范围
            batch.setProjectionMatrix(camera.projection);
            //计算X位置
            float x = -camera.position.x * layer.parallaxRatio.x % (layer.region.getRegionWidth() + layer.padding.x);
            if (speed.x < 0) {
                // With negative speed, one extra tile is started to the left so the left edge
                // stays covered.
                x += -(layer.region.getRegionWidth() + layer.padding.x);
            }
            // Do-while draws at least one column, then tiles rightward past the viewport width.
            do {
                //计算Y位置
                float y = -camera.position.y * layer.parallaxRatio.y % (layer.region.getRegionHeight() + layer.padding.y);
                if (speed.y < 0) y += -(layer.region.getRegionHeight() + layer.padding.y);
                //画出每个层次
                do {
                    //绘制
                    batch.draw(layer.region, -camera.viewportWidth / 2 + x + layer.startPosition.x,
                            -camera.viewportHeight / 2 + y + layer.startPosition.y);
                    y += layer.region.getRegionHeight() + layer.padding.y;
                } while (y < camera.viewportHeight);
                x += layer.region.getRegionWidth() + layer.padding.x;
            } while (x < camera.viewportWidth);
        }
    }
}
