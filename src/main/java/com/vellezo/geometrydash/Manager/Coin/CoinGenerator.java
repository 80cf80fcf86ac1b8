/*
 * Fills the level with coins shaped as short words and symbols. Each generate call picks one word
 * pattern at random from the enum, then asks a single shared CoinSet to lay out one or more
 * CoinSet shapes, shifting each later shape right by a multiple of CoinSet.coinSizeX from the
 * given start. generateRandomPatternSmall makes the same random choice but places fewer shapes for
 * INOX, the slants and the line pattern. The init, update and render methods only forward to the
 * CoinSet, so that set holds all coin state.
 */
package com.vellezo.geometrydash.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;

public class CoinGenerator {
    /**
     * getRandomPattern picks these names with equal odds; both switches have no default, so a name
     * added here without matching cases there places no coins when drawn.
     */
    public enum CoinWordPattern {
        GO,
        Arrow,
        ArrowDouble,
        Wave,
        INOX,
        Diamond,
        SLANT1_PATTERN,
        SLANT2_PATTERN,
        SLANT3_PATTERN,
        SOLID_SLANT1_PATTERN,
        SOLID_SLANT2_PATTERN,
        lINE_PATTERN,
    }

    /**
     * Every pattern call goes through this one set, so coins from successive calls share it rather
     * than each call owning its own.
     */
    private CoinSet coinSet;

    /**
     * The set is built from the given world and coordinates and then reset right away through
     * init.
     */
    public CoinGenerator(World world,float X, float Y) {
        coinSet = new CoinSet(world,X,Y);
        init();
    }

    public void init() {coinSet.init();}

    public void update(float delta){coinSet.update(delta);}

    public void render(SpriteBatch batch){coinSet.render(batch);}

    /**
     * values() holds 12 names here, so nextInt(12) gives an index from 0 to 11 and each pattern
     * has a one in twelve chance.
     */
    private CoinWordPattern getRandomPattern() {
        return CoinWordPattern.values()[Pattern.rand.nextInt(CoinWordPattern.values().length)];
    }

    /**
     * x and y are where the first shape starts; later shapes keep y unless stated and move right
     * in steps of coinSizeX.
     */
    public void generateRandomPattern(float x, float y) {
        CoinWordPattern pattern = getRandomPattern();
        switch (pattern) {
            // The O is placed six coin widths after the G so the two letters sit side by side.
            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.O_PATTERN,
                        x + CoinSet.coinSizeX * 6 ,
                        y
                );
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.N_PATTERN,
                        x + CoinSet.coinSizeX * 5,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.O_PATTERN,
                        x + CoinSet.coinSizeX * 11,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.X_PATTERN,
                        x + CoinSet.coinSizeX * 17,
                        y
                );
                break;
            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, x, y);
                break;
            // Two arrows, the second starting eight coin widths after the first.
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.ARROW_PATTERN,
                        x + CoinSet.coinSizeX * 8,
                        y
                );
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN, x, y);
                break;
            // The lower wave starts six coin widths after the upper one, giving one rise and one
            // fall.
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.LOWER_WAVE_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y);
                break;
            // Four copies of the same slant at 0, 2, 4 and 6 coin widths, so they overlap into a
            // thicker band.
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 2,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 4,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y
                );
                break;
            // SLANT2 and SLANT1 alternate at 0, 6, 12 and 18 coin widths.
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y
                );
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN,
                        x + CoinSet.coinSizeX * 12,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 18,
                        y
                );
                break;
            // Same spacing as SLANT1 above: four copies two coin widths apart.
            case SLANT3_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT3_PATTERN,
                        x + CoinSet.coinSizeX * 2,
                        y
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT3_PATTERN,
                        x + CoinSet.coinSizeX * 4,
                        y
                );
                coinSet.generateCoinPattern(
                     CoinSet.CoinPattern.SLANT3_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y
                );
                break;
            case SOLID_SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, x, y);
                break;
            case SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, x, y);
                break;
            // Four lines at 0, 1, 8 and 10 coin widths; the middle two are raised by two coin
            // widths, using coinSizeX for the vertical step as well.
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.lINE_PATTERN,
                        x + CoinSet.coinSizeX * 1,
                        y + CoinSet.coinSizeX * 2
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.lINE_PATTERN,
                        x + CoinSet.coinSizeX * 8,
                        y + CoinSet.coinSizeX * 2
                );
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.lINE_PATTERN,
                        x + CoinSet.coinSizeX * 10,
                        y
                );
                break;
        }
    }

    /**
     * Same random choice as generateRandomPattern, with shorter layouts where the full one is
     * wide; GO, both arrows, Diamond, Wave and the two solid slants match the full version.
     */
    public void generateRandomPatternSmall(float x ,float y) {
        CoinWordPattern pattern = getRandomPattern();
        switch (pattern) {
            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.O_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y
                );
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.N_PATTERN,
                        x + CoinSet.coinSizeX * 5,
                        y
                );
                break;
            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, x, y);
                break;
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.ARROW_PATTERN,
                        x + CoinSet.coinSizeX * 8,
                        y
                );
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN, x, y);
                break;
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.LOWER_WAVE_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y);
                break;
            // Two copies two coin widths apart, half of the full version.
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 2,
                        y
                );
                break;
            // One SLANT2 followed by one SLANT1 six coin widths later, half of the full version.
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT1_PATTERN,
                        x + CoinSet.coinSizeX * 6,
                        y
                );
                break;
            // Two overlapping copies instead of four.
            case SLANT3_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.SLANT3_PATTERN,
                        x + CoinSet.coinSizeX * 2,
                        y
                );
                break;

            case SOLID_SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, x, y);
                break;
            case  SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, x, y);
                break;
            // Only the first two lines: one at y and one shifted right one coin width and up two.
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, x, y);
                coinSet.generateCoinPattern(
                        CoinSet.CoinPattern.lINE_PATTERN,
                        x + CoinSet.coinSizeX * 1,
                        y + CoinSet.coinSizeX * 2
                );
                break;
        }
    }
}
