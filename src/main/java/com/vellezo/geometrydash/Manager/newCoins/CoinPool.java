/*
 * Preallocates 130 coins at (-4,-4) in a free list. CoinSet moves coins between the free and used
 * lists, and init returns every used coin to the free list in a deactivated state.
 */
package com.vellezo.geometrydash.Manager.newCoins;

import java.util.LinkedList;
import java.util.List;

public class CoinPool {
    public List<Coin> freeList, usedList;
    public static final int MAX_COINS = 13 * 10;

    public CoinPool() {
        freeList = new LinkedList<Coin>();
        usedList = new LinkedList<Coin>();
        for (int i = 0; i < MAX_COINS; i++)
            freeList.add(new Coin(-4, -4));
    }

    public void init() {
        while (!usedList.isEmpty()) {
            Coin coin = usedList.remove(0);
            coin.init();
            freeList.add(coin);
        }
    }
}
