/*
 * Reports a collided object's generator kind and handles an EMP on it.
 */
package com.vellezo.geometrydash.Manager.interfaces;

import com.vellezo.geometrydash.Manager.Pattern.Generator;

public interface CollisionInfo {
    public Generator.GeneratorEnum getType();
    public void onEMP();
}
