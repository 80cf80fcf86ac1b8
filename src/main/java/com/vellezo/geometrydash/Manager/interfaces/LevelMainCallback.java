/*
 * Single-method callback interface; implementers provide resetLevelDistace, which takes no
 * arguments.
 */
package com.vellezo.geometrydash.Manager.interfaces;

public interface LevelMainCallback {
    public void resetLevelDistace();
}
