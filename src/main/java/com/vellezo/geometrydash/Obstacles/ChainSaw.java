/*
 * A hanging chainsaw obstacle built from a static holder, nine small rope segments and a dynamic
 * saw body, all linked by revolute joints so the saw swings on a flexible rope. The rope segments
 * share a CollisionInfo that reports ROPE and answers an EMP by pushing the saw, while the saw
 * body itself reports CHAINSAW. updatePosition must run before render, since render reads the body
 * and every rope segment. destroyBody removes the holder, then the rope, then the base body.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.tools.Animation;

public class ChainSaw extends BaseActor {
    public static final float chainsaw_Width = 1.225f;
    public static final float chainsaw_Height = 3.625f;

    public Body[] rope;
    /**
     * One joint definition is reused for every joint: each call overwrites its fields, and Box2D
     * copies them when the joint is created.
     */
    public RevoluteJointDef rDef;
    public Body holder;

    /**
     * Set as user data on every rope segment, so a hit on the rope can be told apart from a hit on
     * the saw.
     */
    private final CollisionInfo ropeCollision = new CollisionInfo() {
        @Override
        public Generator.GeneratorEnum getType() {return Generator.GeneratorEnum.ROPE; }

        @Override
        public void onEMP() {
            destroyJoint();
        }
    };

    public ChainSaw(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        rope = new Body[9];
        rDef = new RevoluteJointDef();
        holder = null;
        for (int i=0;i<9;i++)
            rope[i]=null;

    }

    private void makeRevoluteJoint(Body bodyA,Body bodyB, float aY,float bY){
        rDef.bodyA = bodyA;
        rDef.bodyB = bodyB;
        rDef.collideConnected = false;
        rDef.enableLimit=true;
        // Box2D joint limits are in radians, so ±5 allows a range wider than a full turn.
        rDef.lowerAngle = -5f;
        rDef.upperAngle = 5f;
        rDef.enableMotor = true;
        rDef.localAnchorA.set(0,aY);
        rDef.localAnchorB.set(0,bY);
        world.createJoint(rDef);
    }

    @Override
    public void createBody(float x, float y) {
        float width, height;
        width = 0.35f/2f;
        height = 0.6f/2f;
        holder = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 0.2f / 2f, 0.2f / 2f, 0.1f, 0f, (short) 4, (short) 16, (short) 0xffff, true);

        for (int i=0; i<9; i++) {
                rope[i] = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, width, height, 0.1f, 0f
                        , (short) 4, (short) 16, (short) 0xffff, true);
                // Segment i sits 0.15 × i above y + 29/16; for example, segment 8 is 1.2 above
                // segment 0.
                rope[i].setTransform(x, 29f / 16f + y + 0.3f * i / 2f, 0);
                rope[i].setUserData(ropeCollision);
        }

        for(int i=0;i<8;i++){
            // Links each pair of neighbours at anchors 0.075 below and above their centres,
            // chaining segment 0 up to segment 8.
            makeRevoluteJoint(rope[i],rope[i+1],0.075f,-0.075f);
        }

        width = 1.225f/2f;
        height = 3.2954545f;
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, width, height, 0.10f, 1f, (short) 2, (short) 24, (short) 0x2, true);
        body.setTransform(x, y, 0);

        // The lowest segment holds the saw at a point 1.6125 above the saw's centre.
        makeRevoluteJoint(rope[0],body,-0.075f,1.6125f);
        holder.setTransform(x,y,0);
        // The highest segment is tied to a point 1.8125 above the holder, which starts at the same
        // (x, y) as the saw.
        makeRevoluteJoint(rope[8],holder,0.075f,1.8125f);
        body.setUserData(this);
    }

    @Override
    public void destroyBody() {
        // The holder and rope go before super.destroyBody removes the saw; destroying a body also
        // removes its joints.
        if (holder != null) {
            world.destroyBody(holder);
            holder = null;
        }

        for (int i=0;i<9;i++)
            if (rope[i] != null) {
                world.destroyBody(rope[i]);
                rope[i] = null;
            }

        super.destroyBody();
    }

    public void destroyJoint() {
        // A force of 0.2 applied at a point 2 below the saw's centre, so the saw both drifts and
        // turns.
        body.applyForce(0.2f, 0, body.getPosition().x, body.getPosition().y - 2f, true);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.CHAINSAW;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw(Assets.chainsawAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - chainsaw_Width / 2, body.getPosition().y - chainsaw_Height / 2, chainsaw_Width / 2, chainsaw_Height / 2, chainsaw_Width, chainsaw_Height, 1, 1, (float) Math.toDegrees(body.getAngle()));
            // Draws all nine segments, so each one must have been created.
            for (int i = 0; i < rope.length; i++)
                batch.draw(Assets.chainsawRope, rope[i].getPosition().x - 0.35f / 4, rope[i].getPosition().y - 0.6f / 4, 0.35f / 4, 0.6f / 4, 0.35f / 2f, 0.6f / 2f, 1, 1, (float) Math.toDegrees(rope[i].getAngle()));
        }
    }

    @Override
    public void updatePosition(int status, int type, float x, float y) {
        createBody(x, y);
        setActive(true);
    }
}
