package com.vellezo.geometrydash.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.tools.Animation;

import java.util.ArrayList;

/**
 * The coins of the old coin system, laid out from letter and shape patterns. Coins are pooled:
 * init parks every one at the set's start point and frees it for the next pattern.
 */
public class CoinSet {
    /**
     * Pattern offsets are counted in coin widths.
     */
    public static float coinSizeX = Coin.COIN_WIDTH;

    /**
     * Each shape is written top row first, rows split by '|', with 'o' for a coin.
     */
    public enum CoinPattern {
        G_PATTERN("ooooo|o....|o.ooo|o...o|ooooo"),
        O_PATTERN("ooooo|o...o|o...o|o...o|ooooo"),
        I_PATTERN("ooo|.o.|.o.|.o.|ooo"),
        N_PATTERN("o...o|oo..o|o.o.o|o..oo|o...o"),
        X_PATTERN("o...o|.o.o.|..o..|.o.o.|o...o"),
        ARROW_PATTERN("..o..|...o.|ooooo|...o.|..o.."),
        DIAMOND_PATTERN("..o..|.o.o.|o...o|.o.o.|..o.."),
        UPPER_WAVE_PATTERN("..oo..|.o..o.|o....o"),
        LOWER_WAVE_PATTERN("o....o|.o..o.|..oo.."),
        SLANT1_PATTERN("...o|..o.|.o..|o..."),
        SLANT2_PATTERN("o...|.o..|..o.|...o"),
        SLANT3_PATTERN("..o|.o.|o.."),
        SOLID_SLANT1_PATTERN("...oo|..ooo|.ooo.|ooo..|oo..."),
        SOLID_SLANT2_PATTERN("oo...|ooo..|.ooo.|..ooo|...oo"),
        lINE_PATTERN("oooooo");

        private final String[] rows;

        CoinPattern(String shape) {
            rows = shape.split("\\|");
        }
    }

    private final World world;
    private final Vector2 start;
    private final ArrayList<Coin> coins = new ArrayList<Coin>();
    private int used;
    private float stateTime;

    public CoinSet(World world, float x, float y) {
        this.world = world;
        this.start = new Vector2(x, y);
    }

    public void init() {
        for (int i = 0; i < coins.size(); i++)
            coins.get(i).setPosition(start.x, start.y);
        used = 0;
        stateTime = 0;
    }

    public void update(float delta) {
        stateTime += delta;
    }

    public void render(SpriteBatch batch) {
        for (int i = 0; i < used; i++) {
            Vector2 position = coins.get(i).coinBody.getPosition();
            batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), position.x - Coin.COIN_WIDTH / 2,
                    position.y - Coin.COIN_HEIGHT / 2, Coin.COIN_WIDTH, Coin.COIN_HEIGHT);
        }
    }

    /**
     * (x, y) is the centre of the pattern's bottom-left cell; a new coin is made only when the
     * pool has no free one.
     */
    public void generateCoinPattern(CoinPattern pattern, float x, float y) {
        int last = pattern.rows.length - 1;
        for (int r = 0; r <= last; r++) {
            for (int c = 0; c < pattern.rows[r].length(); c++) {
                if (pattern.rows[r].charAt(c) == 'o') {
                    if (used == coins.size())
                        coins.add(new Coin(world));
                    coins.get(used++).setPosition(x + c * coinSizeX, y + (last - r) * Coin.COIN_HEIGHT);
                }
            }
        }
    }
}
