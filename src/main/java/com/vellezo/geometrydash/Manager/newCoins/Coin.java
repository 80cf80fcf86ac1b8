/*
 * A collectible coin with a fixed-size hit box that setPosition places and activates, that is
 * drawn while active, and that is collected when it overlaps a player rectangle, either directly
 * or after being pulled toward it in magnet mode. Collection raises the global coin count, plays a
 * sound and flags a particle burst for one frame. The next render draws that burst, parks the box
 * off-screen at (-10,-10) and deactivates the coin.
 */
package com.vellezo.geometrydash.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.screen.GameScreen;
import com.vellezo.geometrydash.tools.Animation;
import com.vellezo.geometrydash.tools.OverlapTester;

public class Coin {
    private Rectangle bounds;
    private boolean isActive;
    private boolean canShowParticleEffect = false;
    public static final float COIN_HEIGHT = 0.62f, COIN_WIDTH = 0.64f;

    public Coin(float x, float y) {
        bounds = new Rectangle(x, y, COIN_WIDTH, COIN_HEIGHT);
        isActive = false;
    }

    public void checkCollision(Rectangle r) {
        // Overlap alone counts the coin; it is render parking the box off-screen that stops it
        // being counted again on later frames.
        if (OverlapTester.overlapRectangles(r, bounds)) {
            canShowParticleEffect = true;
            GameScreen.totalCoins++;
            if (canShowParticleEffect)
                Sounds.playSound(Sounds.coin);
        }
    }

    public void init() {
        isActive = false;
    }

    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw (Assets.coinAnim.getKeyFrame(Animation.ANIMATION_LOOPING), bounds.x,bounds.y, COIN_WIDTH, COIN_HEIGHT);
            if(canShowParticleEffect) {
                canShowParticleEffect = false;
                // The burst is centred on the coin's lower-left corner, since half the burst's
                // size is subtracted from bounds.x and bounds.y.
                batch.draw(Assets.coinParticle, bounds.x - 2.5125f / 2f, bounds.y - 2.4875f / 2f, 2.5125f, 2.4875f);
                bounds.set(-10, -10, COIN_WIDTH, COIN_HEIGHT);
                isActive = false;
            }
        }
    }

    public void setPosition(float x, float y) {
        isActive = true;
        canShowParticleEffect=false;
        bounds.set(x, y, COIN_WIDTH, COIN_HEIGHT);
    }

    public void showShapeRenderer(ShapeRenderer renderer) {
        renderer.rect(bounds.x,bounds.y, bounds.width, bounds.height);
    }

    public void updateMagnet(float deltaTime, Rectangle r) {
        if (isActive) {
            int side;
            float rCenterX = r.x + r.width / 2;
            float rCenterY = r.y + r.height / 2;
            // Angle from the coin's lower-left corner to the player's centre; cos and sin then
            // split each step into x and y.
            float angle = (float) Math.atan2(rCenterY - bounds.y, rCenterX - bounds.x);
            // When the player is to the right, the step is five times larger; for example,
            // MAGNET_SPEED 10 and deltaTime 0.02 give 1.0 units per frame instead of 0.2.
            if (rCenterX - bounds.x > 0)
                side = 5;
            else
                side = 1;
            bounds.x += Math.cos(angle) * deltaTime * CoinManger.MAGNET_SPEED * side;
            bounds.y += Math.sin(angle) * deltaTime * CoinManger.MAGNET_SPEED * side;
            // Collision is tested after every move, so a coin that reaches the player is collected
            // in the same frame.
            checkCollision(r);
        }
    }
}
