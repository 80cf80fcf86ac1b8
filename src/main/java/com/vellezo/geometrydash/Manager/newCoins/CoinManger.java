/*
 * Owns one shared coin pool and four coin sets, hands each new pattern to the first idle set, and
 * drives update and render across all the sets. It also runs a timed magnet mode: turning it on
 * marks every active set and every set started while it lasts, and update turns it off once the
 * summed frame times exceed the given duration. Call init between runs to return all coins to the
 * pool and clear the sets.
 */
package com.vellezo.geometrydash.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.vellezo.geometrydash.Heroes.MainActor;

import java.util.ArrayList;

public class CoinManger {
    public static final int MAX_COIN_SET = 4;
    static final int MAGNET_SPEED = 10;
    private boolean isMagnetActive;
    private float magnetTime;
    private float timer;
    private CoinPool pool;
    private ArrayList<CoinSet> coinSetList;

    public CoinManger() {
        pool = new CoinPool();
        coinSetList = new ArrayList<CoinSet>();
        for (int i = 0; i < MAX_COIN_SET; i++)
            coinSetList.add(new CoinSet(pool));
    }

    public void generateCoins(float x, float y, CoinMatrix.CoinPattern pattern) {
        for (int c = 0; c < MAX_COIN_SET; c++) {
            CoinSet set = coinSetList.get(c);
            // If all four sets are busy, the pattern is dropped and no coins are placed.
            if (!set.getActive()) {
                set.initSet(x, y, pattern);
                if (isMagnetActive)
                    set.isMagnetActive = true;
                break;
            }
        }
    }

    public void init() {
        // The pool reclaims its coins first because CoinSet.reset only empties its own list and
        // does not return coins.
        pool.init();
        isMagnetActive = false;
        magnetTime = 0;
        timer = 0;
        for (int i = 0; i < MAX_COIN_SET; i++)
            coinSetList.get(i).reset();
    }

    public void render(SpriteBatch batch) {
        for (int i = 0; i < MAX_COIN_SET; i++)
            coinSetList.get(i).render(batch);
    }

    public void setMagnetActive(boolean active, float levelTime) {
        if (active) {
            // levelTime is used as a duration in the same units as deltaTime; for example, 5 keeps
            // the magnet on until timer passes 5.
            magnetTime = levelTime;
            timer = 0;
            for (int i = 0; i < MAX_COIN_SET; i++) {
                if (coinSetList.get(i).getActive())
                    coinSetList.get(i).isMagnetActive = true;
            }
        }
        // Turning the magnet off only clears the manager's flag; sets already marked keep pulling
        // coins until they are deactivated or reset.
        isMagnetActive = active;
    }

    public void showShapeRenderer(ShapeRenderer renderer) {
        for (int i = 0; i < MAX_COIN_SET; i++)
            coinSetList.get(i).showShapeRenderer(renderer);
    }

    public void update(float deltaTime) {
        for (int i = 0; i < MAX_COIN_SET; i++) {
            // Every set is updated against the tracked player's bounds each frame, and idle sets
            // return at once.
            coinSetList.get(i).update(deltaTime, MainActor.bodyToTrack.bounds);
        }
        if (isMagnetActive) {
            timer += deltaTime;
            if (timer > magnetTime)
                isMagnetActive = false;
        }
    }
}
