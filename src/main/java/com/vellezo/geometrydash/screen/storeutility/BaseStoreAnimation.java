/*
 * Scrolls a horizontal strip of store sprites one item at a time inside a clipped window. animate
 * updates the index and a target x, then tweens only the first sprite there. render places each
 * other sprite to its right, measured from the first sprite's current x, so the strip follows the
 * tween. A flag blocks new moves until the tween callback clears it. Subclasses add the buy action
 * and extra drawing inside the same clip.
 */
package com.vellezo.geometrydash.screen.storeutility;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Utils.SpriteAccessor;

public abstract class BaseStoreAnimation {
    /**
     * World-space window; render turns it into screen-space scissorBounds each frame through the
     * shared scratch rectangle below.
     */
    private static final Rectangle clipBounds = new Rectangle(300f, 50f, 350f, 300f);
    private static final Rectangle scissorBounds = new Rectangle();
    protected Sprite[] sprite;
    private Camera cam;
    protected TweenManager tweenManager;
    protected final int length;
    protected int currentIndex;
    protected float startPos;
    protected boolean canAnimate;
    private TweenCallback callback;

    public BaseStoreAnimation(Camera cam, TweenManager tweenManager, Sprite[] sprites,
            int currentIndex) {
        this.sprite = sprites;
        this.cam = cam;
        this.tweenManager = tweenManager;
        this.length = sprites.length;
        this.currentIndex = currentIndex;
        // Puts item currentIndex at x 0, treating every sprite as the first one's width: width 350
        // and index 2 give -700.
        this.startPos = -1 * sprites[0].getWidth() * currentIndex;
        this.canAnimate = true;
        callback = new TweenCallback() {

            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // One callback object is shared by every tween; only the tween tagged in animate
                // re-enables scrolling.
                if (source.getUserData().equals("AnimFinished")) {
                    canAnimate = true;
                }
            }
        };
    }

    public void animate(boolean left) {
        if (canAnimate) {
            canAnimate = false;
            // false steps toward index 0 and adds one width to startPos. At either end nothing
            // changes, but the tween still runs, so canAnimate is set again.
            if (!left) {
                if (currentIndex > 0) {
                    currentIndex--;
                    startPos = startPos + sprite[0].getWidth();
                }
            } else {
                if (currentIndex < length - 1) {
                    currentIndex++;
                    startPos = startPos - sprite[0].getWidth();
                }
            }

            setArrowVisibility();

            // tween type 1 moves the first sprite's position; the others follow it in render()
            Timeline.createSequence()
                    .push(Tween.to(sprite[0], SpriteAccessor.POS_XY, 0.3f)
                            .target(startPos, 0f)
                            .setUserData("AnimFinished").setCallback(callback))
                    .start(tweenManager);

        }
    }

    public abstract void onBuyClicked();

    public void render(SpriteBatch batch) {
        batch.setProjectionMatrix(cam.combined);

        ScissorStack.calculateScissors(cam, batch.getTransformMatrix(),
                clipBounds, scissorBounds);
        ScissorStack.pushScissors(scissorBounds);
        sprite[0].draw(batch);
        for (int i = 1; i < length; i++) {
            sprite[i].setPosition(sprite[0].getX() + sprite[0].getWidth() * i, 0);
            sprite[i].draw(batch);
        }
        renderRest(batch);
        // Flush while the scissor is still pushed so the queued sprites are clipped by it.
        batch.flush();
        ScissorStack.popScissors();
    }

    public abstract void renderRest(SpriteBatch batch);

    public void setArrowVisibility() {

        // An alpha of 0.3 dims the arrow that cannot move further; with a single sprite the first
        // branch wins and only the left arrow is dimmed.
        if (currentIndex == 0) {
            Assets.store_leftArrow.setColor(1, 1, 1, 0.3f);
            Assets.store_rightArrow.setColor(1, 1, 1, 1f);
        } else if (currentIndex == (length - 1)) {
            Assets.store_leftArrow.setColor(1, 1, 1, 1f);
            Assets.store_rightArrow.setColor(1, 1, 1, 0.3f);
        } else {
            Assets.store_leftArrow.setColor(1, 1, 1, 1f);
            Assets.store_rightArrow.setColor(1, 1, 1, 1f);
        }
    }
}
