/*
 * Keeps a floor line at height 0.8 and a ceiling line at height 11 under the run, as two kinematic
 * chain bodies groundWidth long. update slides both 35 units forward each time the tracked body
 * gets more than 40 units past the floor's x, and init puts both back at the origin.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;

public class Ground {

    /**
     * Length of both chains: a floor at x 0 spans 0 to 60, and once the runner passes 40 it moves
     * to 35 and spans 35 to 95.
     */
    private int groundWidth = 60;
    public Body groundBody;
    public Body upperBody;

    public Ground(World world) {
        initGround(world);
    }

    private void initGround(World world) {
        Vector2[] points = new Vector2[2];
        points[0] = new Vector2(0, 0.8f);
        points[1] = new Vector2(groundWidth, 0.8f);
        Vector2[] points2 = new Vector2[2];
        points2[0] = new Vector2(0, 11);
        points2[1] = new Vector2(groundWidth, 11);

        groundBody = Box2dUtils.createChainShape(world, BodyDef.BodyType.KinematicBody, points, 1f, 0f, (short) 8, (short) 22);
        upperBody = Box2dUtils.createChainShape(world, BodyDef.BodyType.KinematicBody, points2, 1f, 0f, (short) 8, (short) 22);
        groundBody.setUserData("ground");
    }

    public void init(){
        groundBody.setTransform(0,0,0);
        upperBody.setTransform(0,0,0);
    }

    public void update() {
        // shift the floor and ceiling forward once the tracked body has moved past them
        if (groundBody.getPosition().x + 40f < MainActor.bodyToTrack.body.getPosition().x) {
            // Only x changes, and y stays 0 so the vertex heights hold; each call moves at most 35
            // units.
            groundBody.setTransform(groundBody.getPosition().x + 35f, 0, 0);
            upperBody.setTransform(upperBody.getPosition().x + 35f, 0, 0);
        }
    }
}
