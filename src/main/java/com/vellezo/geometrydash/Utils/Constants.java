/*
 * Shared scratch vectors plus a helper that outlines a Rectangle.
 */
package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * 方便各个类的的常量集合类 更好地访问它们
 */
public class Constants {
    /**
     * Any caller can overwrite these, so a value must be used before anything else borrows the
     * same vector.
     */
    public static final Vector2 tempVector1 = new Vector2();
    public static final Vector2 tempVector2 = new Vector2();
    public static final Vector2 tempVector3 = new Vector2();
    /**
     * 显示rectangle的形状
     */
    public static void showShape(ShapeRenderer shapeRenderer, Rectangle rect) {
        shapeRenderer.rect(rect.x, rect.y, rect.width, rect.height);
    }
}
