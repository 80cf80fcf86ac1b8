/*
 * Picks a texture region from a frame array by elapsed time, either wrapping or holding on the
 * last frame. frameNumber keeps the index from the latest call, which isAnimationFinished reads.
 */
package com.vellezo.geometrydash.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation {

    public static final int ANIMATION_LOOPING = 0;

    public static final int ANIMATION_NONLOOPING = 1;

    final float frameDuration;
    public int frameNumber;
    public float stateTime1 = 0;

    final TextureRegion[] keyFrames;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public TextureRegion getKeyFrame(int playMode) {

        // Advances this instance's own clock, so two calls in one frame add the delta twice.
        stateTime1 += Gdx.graphics.getDeltaTime();
        // With a duration of 0.1 and a time of 0.35 this gives frame 3. With 3 frames, looping
        // wraps that to 0 and non-looping clamps it to 2.
        frameNumber = (int) (stateTime1 / frameDuration);
        if (playMode != ANIMATION_NONLOOPING) {
            frameNumber = frameNumber % keyFrames.length;
        } else {
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        }
        return keyFrames[frameNumber];
    }

    public TextureRegion getKeyFrame(int playMode, float stateTime) {

        frameNumber = (int) (stateTime / frameDuration);
        if (playMode != ANIMATION_NONLOOPING) {
            frameNumber = frameNumber % keyFrames.length;
        } else {
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        }
        return keyFrames[frameNumber];
    }

    public boolean isAnimationFinished() {
        // In looping mode this becomes true again on every pass over the last frame.
        return this.frameNumber == (keyFrames.length - 1);
    }
}
