/*
 * Lays out one coin pattern from CoinMatrix using coins borrowed from the shared pool. Each frame
 * it either tests the player against the group or, in magnet mode, pulls every coin toward the
 * player. A quick test against the group's bounding rectangle decides whether the per-coin checks
 * run at all. Once the group's right edge is more than ten units behind the player,
 * setActive(false) returns the coins to the pool so the set can take a new pattern.
 */
package com.vellezo.geometrydash.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.vellezo.geometrydash.tools.OverlapTester;

import java.util.ArrayList;

public class CoinSet {
    private final static int MAGNET_BUFFER = 10;
    private CoinPool pool;
    private ArrayList<Coin> coinList;

    boolean isMagnetActive;
    private boolean isActive;
    private Rectangle matrixBounds;

    public CoinSet(CoinPool pool) {
        coinList = new ArrayList<Coin>();
        this.pool = pool;
        reset();
    }

    public boolean checkCollisionWith(Rectangle r) {
        // Returns false without touching the coins when the player is outside the group rectangle;
        // true means the coins were tested, not that any was hit.
        if (!OverlapTester.overlapRectangles(matrixBounds, r))
            return false;

        for (int i = 0; i < coinList.size(); i++)
            coinList.get(i).checkCollision(r);
        return true;
    }

    public boolean getActive() {
        return isActive;
    }

    public void initSet(float x, float y, CoinMatrix.CoinPattern pattern) {
        // The last matrix row is not a layout row: its first entry is compared with the free-coin
        // count, and only the rows above it place coins.
        byte[][] matrix = CoinMatrix.getPattern(pattern);
        int row = matrix.length - 1;
        // With too few free coins, the set stays inactive and the pattern is skipped.
        if (pool.freeList.size() > matrix[row][0]) {
            isActive = true;
            // The height covers only the layout rows; for example, a 4-row matrix gives 3 × 0.62 =
            // 1.86.
            matrixBounds.set(x, y, matrix[0].length * Coin.COIN_WIDTH, row * Coin.COIN_HEIGHT);

            for (int r = 0; r < row; r++) {
                for (int c = 0; c < matrix[r].length; c++) {
                    if (matrix[r][c] == 1) {
                        Coin coin = pool.freeList.remove(0);
                        // Rows are flipped so that row 0 is on top; with row = 3, row 0 goes to y
                        // + 2 × 0.62 and row 2 goes to y.
                        coin.setPosition(x + c * Coin.COIN_WIDTH, y + (row-1-r) * Coin.COIN_HEIGHT);
                        pool.usedList.add(coin);
                        coinList.add(coin);
                    }
                }
            }
        }
    }

    public void render(SpriteBatch batch) {
        for (int i = 0; i < coinList.size(); i++) {
            coinList.get(i).render(batch);
        }
    }

    public void reset() {
        // A new rectangle placed off-screen, so an idle set never overlaps the player.
        matrixBounds = new Rectangle(-10, -10, 10, 10);
        coinList.clear();
        isActive = false;
        isMagnetActive = false;
    }

    public void setActive(boolean active) {
        isActive = active;
        if (!active) {
            isMagnetActive = false;
            for (int i = 0; i < coinList.size(); i++) {
                Coin coin = coinList.get(i);
                // Removing each coin from the used list as it goes to the free list keeps the
                // pool's two lists apart.
                pool.usedList.remove(coin);
                pool.freeList.add(coin);
            }
            coinList.clear();
        }
    }

    public void showShapeRenderer(ShapeRenderer renderer) {
        renderer.rect(matrixBounds.x, matrixBounds.y, matrixBounds.width, matrixBounds.height);
        for (int i = 0; i < coinList.size(); i++) {
            coinList.get(i).showShapeRenderer(renderer);
        }
    }

    public void update(float deltaTime, Rectangle r) {
        if (isActive) {
            // The magnet acts only once the group's left edge is less than ten units ahead of the
            // player's x.
            if (isMagnetActive && matrixBounds.x < r.x + MAGNET_BUFFER) {
                for (int i = 0; i < coinList.size(); i++) {
                    coinList.get(i).updateMagnet(deltaTime, r);
                }
                if (matrixBounds.x + matrixBounds.width < r.x - MAGNET_BUFFER)
                    setActive(false);
            } else {
                checkCollisionWith(r);
                if (matrixBounds.x + matrixBounds.width < r.x - MAGNET_BUFFER)
                    setActive(false);
            }
        }
    }
}
