/*
 * A swinging axe obstacle: a dynamic blade body hangs from a static holder by a revolute joint, so
 * physics swings it like a pendulum. updatePosition builds both bodies at the given point and
 * activates the actor, and render draws the blade sprite rotated to the body's angle. destroyBody
 * also removes the holder after the base class removes the blade.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;

public class Axe extends BaseActor {
    private Body holder = null;

    public Axe(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void createBody(float x, float y) {
        float width = 1.2f;
        float height = 2.75f;
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, width,height, 0.01f,0,(short)4,(short)16, (short) 0xffff, true);
        body.setTransform(x, y, 0);
        body.setUserData(this);
        // Gives the blade a sideways start speed of 0.7 units per second to begin the swing.
        body.setLinearVelocity(0.7f, 0);
        holder = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody,0.5f, 0.5f, 0.01f,0,(short)2,(short)0, (short) 0xffff, true);
        holder.setTransform(x,y,0);
        holder.setUserData(this);

        RevoluteJointDef rDef = new RevoluteJointDef();
        rDef.bodyA = holder;
        rDef.bodyB = body;
        rDef.collideConnected = false;
        rDef.localAnchorA.set(0f,0);
        // The pivot sits 1.3 units above the blade's centre, so the blade hangs below the holder.
        rDef.localAnchorB.set(0,1.3f);
        world.createJoint(rDef);
    }

    @Override
    public void destroyBody() {
        super.destroyBody();
        if (holder != null) {
            // Box2D destroys the joints attached to a body along with it, so the joint needs no
            // separate removal.
            world.destroyBody(holder);
            holder = null;
        }
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.AXE;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive) {
            // The 1.95 by 2.75 sprite rotates about a point 0.975 across and 1.71875 up from its
            // corner, following the body's angle converted from radians to degrees.
            spriteBatch.draw(Assets.axe, body.getPosition().x - 0.975f,body.getPosition().y - 1.375f, 0.975f, 1.71875f, 1.95f, 2.75f, 1, 1, (float) Math.toDegrees(body.getAngle()));
        }
    }

    @Override
    public void updatePosition(int status, int type, float x, float y) {
        // status and type are not used; the axe is always built at (x, y).
        createBody(x, y);
        setActive(true);
    }
}
