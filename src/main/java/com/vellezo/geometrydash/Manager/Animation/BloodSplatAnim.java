package com.vellezo.geometrydash.Manager.Animation;

import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;

/**
 * This class show the blood splat on the screen for a period of time
 */
public class BloodSplatAnim extends BaseAnimation {

    /**
     * The time until the animation ends
     */
    private final static float MAX_TIME = 0.4f;

    /**
     * the tools control the time
     */
    private float alpha;
    private float sign = 1;
    private  float timer;

    public BloodSplatAnim() {
        super(Assets.bloodSplash, AnimationTypes.BLOOD_SPLASH);
    }

    public void init(){
        super.init();
        timer = 0f;
    }

    @Override
    public void update(float delta) {
        if (isActive) {
            timer += delta;

            // After 0.4 seconds the splat deactivates itself, and AnimationPool.update then drops
            // it from the list.
            if (timer > MAX_TIME) {
                timer = 0f;
                isActive = false;
            } else {
                /**
                 * change the position to player position and make the aplha raise and fall during this period of time
                 */
                sign = alpha > 1 ? -1f : (alpha < 0) ? 1f : sign;
                // At 8 alpha units per second, alpha climbs from 0 past 1 in about 0.125 s, then
                // the sign flips and it falls again, so it pulses about every 0.25 s.
                alpha += sign * delta * 8;

                // x follows the tracked player body, 4 units to its left; y stays at 0.
                sprite.setPosition(
                        MainActor.bodyToTrack.body.getPosition().x - 4,
                        0
                );
                sprite.setColor(1f, 1f, 1f, alpha);

            }
        }
    }
}
