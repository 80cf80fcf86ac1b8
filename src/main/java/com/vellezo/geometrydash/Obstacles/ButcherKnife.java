/*
 * A timed knife attack. For 4.5 seconds a warning icon follows the player's height while blinking
 * faster and faster; it then holds still for half a second, and then the knife body is moved ahead
 * of the player and flies left. update advances these phases from an accumulated time, and render
 * draws either the icon or the spinning knife according to the phase. updatePosition restarts the
 * cycle with a random height and starts the swing sound, and the body is destroyed once it is ten
 * units behind the player.
 */
package com.vellezo.geometrydash.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.Utils.Box2dUtils;
import com.vellezo.geometrydash.logic.GameWorld;

public class ButcherKnife extends BaseActor {
    public static final float knifeWidth = 2.35f, knifeHeight = 2.6f;

    private KnifeState state;
    private float time, yPos;
    private int dangerFrame;

    public ButcherKnife(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        isActive = false;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0, 0.7833333f, 0, (short)4, (short)16, true);
        // Gravity scale 0 together with the constant velocity of -3 gives a straight horizontal
        // flight to the left.
        body. setGravityScale(0);
        body.setUserData(this);
        body.setTransform(x, y, 0);
        body.setLinearVelocity(-3,0);
    }

    @Override
    public void destroyBody() {
        super.destroyBody();
        Sounds.pauseMusic(Sounds.knifeSwing);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.KNIFE;
    }

    @Override
    public void onEMP() {
        super.onEMP();
        dangerFrame = 0;
        yPos = 0;
        time = 0;
        isActive = false;
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (isActive)
            switch (state) {
                // The warning is drawn 15 units ahead of the player and centred vertically on
                // yPos, since 0.762 is about half of 1.525.
                case MOVING: spriteBatch.draw(Assets.danger [dangerFrame], MainActor.bodyToTrack.body.getPosition().x + 15, yPos - 0.762f, 1.525f, 1.525f); break;
                case FIXED: spriteBatch.draw(Assets.danger [2], MainActor.bodyToTrack.body.getPosition().x  + 15, yPos - 0.762f, 1.525f, 1.525f); break;
                case ATTACKING: spriteBatch.draw(Assets.butcherknife, body.getPosition().x - knifeWidth / 2, body.getPosition().y - knifeHeight / 2, knifeWidth / 2, knifeHeight / 2, knifeWidth, knifeHeight, 1, 1, GameWorld.thetha * 3); break;
            }
    }

    @Override
    public void update(float deltaTime) {
        if (isActive) {
            time += deltaTime;
            if (time > 0 && time < 4.5f) {
                // yPos moves toward the player's height at 3 units per second, so it lags behind
                // fast vertical moves and wobbles around a matching height.
                if(yPos < MainActor.bodyToTrack.body.getPosition().y)
                    yPos += deltaTime * 3;
                else
                    yPos -= deltaTime * 3;
                // The blink period halves in each phase: the frame alternates every 0.5 s below 1
                // s, every 0.25 s up to 2 s, then every 0.125 s; for example, time 1.3 gives 5.2 %
                // 2 = 1.2, so frame 1.
                if(time<1)
                    dangerFrame = (int) (time * 2 % 2);
                else if (time>=1 && time <2)
                    dangerFrame=(int) (time * 4 % 2);
                else
                    dangerFrame = (int) (time * 8 % 2);
                state = KnifeState.MOVING;
            } else if (time >= 4.5f && time < 5f) {
                state = KnifeState.FIXED;
            } else if (time > 5f) {
                // The knife is teleported only on the first attacking frame, and later frames
                // leave it to its velocity; 17 units ahead is two units past where the warning was
                // drawn.
                if (state != KnifeState.ATTACKING) {
                    body.setTransform(MainActor.bodyToTrack.body.getPosition().x + 17f, yPos, 0);
                    Sounds.playSound(Sounds.knifedodge);
                    Sounds.pauseMusic(Sounds.knifeSwing);
                }
                state = KnifeState.ATTACKING;
                // The knife is removed once it is more than ten units behind the player.
                if(body.getPosition().x + 10 < MainActor.bodyToTrack.body.getPosition().x){
                    destroyBody();
                }
            }
        }
    }

    @Override
    public void updatePosition(int status, int type, float x, float y) {
        setActive(true);
        state = KnifeState.MOVING;
        // A random height from 4 to 9 inclusive.
        yPos = Pattern.rand.nextInt(6) + 4;
        time = 0;
        dangerFrame = 0;
        // The body waits at (-10,10) until the attack phase moves it.
        createBody(-10, 10);
        Sounds.playMusic(Sounds.knifeSwing);
    }

    private static enum KnifeState {
        MOVING, FIXED, ATTACKING
    }
}
