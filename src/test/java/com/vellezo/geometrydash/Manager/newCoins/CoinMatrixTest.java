package com.vellezo.geometrydash.Manager.newCoins;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The shapes as CoinSet.initSet reads them: rows of one length, and a last row that counts the
 * coins, which initSet checks against the free pool before it takes them.
 */
public class CoinMatrixTest {

    private static void assertShape(String name, byte[][] matrix) {
        int row = matrix.length - 1;
        assertTrue(name, row >= 1);
        int coins = 0;
        for (int r = 0; r < row; r++) {
            assertEquals(name + " row " + r, matrix[0].length, matrix[r].length);
            for (byte cell : matrix[r])
                coins += cell == 1 ? 1 : 0;
        }
        assertEquals(name + " count row", coins, matrix[row][0]);
        assertTrue(name + ": four groups must fit the pool", coins * CoinManger.MAX_COIN_SET <= CoinPool.MAX_COINS);
    }

    @Test
    public void everyShapeCountsItsCoins() {
        for (CoinMatrix.CoinPattern pattern : CoinMatrix.CoinPattern.values())
            assertShape(pattern.name(), CoinMatrix.getPattern(pattern));
        assertShape("no pattern", CoinMatrix.getPattern(null));
    }

    @Test
    public void aSetTakesItsShapesCoinsFromThePoolAndGivesThemBack() {
        CoinPool pool = new CoinPool();
        CoinSet set = new CoinSet(pool);
        set.initSet(10, 2, CoinMatrix.CoinPattern.STAR);
        assertTrue(set.getActive());
        assertEquals(CoinPool.MAX_COINS - 11, pool.freeList.size());
        set.setActive(false);
        assertEquals(CoinPool.MAX_COINS, pool.freeList.size());
    }
}
