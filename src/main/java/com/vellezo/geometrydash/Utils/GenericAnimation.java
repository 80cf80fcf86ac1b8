package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.Gdx;

/**
 * Picks a frame from elapsed time divided by frameDuration.
 */
public class GenericAnimation<T> {
    public static final int ANIMATION_LOOPING = 0;
    public static final int ANIMATION_NONLOOPING = 1;

    public final T[] keyFrames;//关键帧
    final float frameDuration;  //每个帧的持续时间
    public float stateTime1 = 0;//当前状态时间
    public int frameNumber;

    /**
     * 创建动画
     *
     * @param frameDuration
     * @param keyFrames
     */
    public GenericAnimation(float frameDuration, T[] keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * 复制另一个动画的帧
     *
     * @param anim
     */
    public GenericAnimation(GenericAnimation<T> anim) {
        this.frameDuration = anim.frameDuration;
        // The copy shares the same keyFrames array and keeps its own clock, starting at 0.
        this.keyFrames = anim.keyFrames;
    }


    /**
     * 返回给定动画时间的帧
     *
     * @param stateTime            给定当前动画时间
     * @param playMode             是否循环动画
     * @return
     */
    public T getKeyFrame(float stateTime, int playMode) {
        frameNumber = (int) (stateTime / frameDuration);
        // Any mode other than ANIMATION_NONLOOPING wraps. For example, with 4 frames of 0.25s, time 1.1 gives 4,
        // which wraps to 0.
        if (playMode != ANIMATION_NONLOOPING) {
            frameNumber = frameNumber % keyFrames.length;

        } else {

            // Non-looping holds on the last frame.
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        }
        return keyFrames[frameNumber];
    }

    /**
     * 重载 得到当前帧
     *
     * @param playMode - 真正的循环动画
     * @return
     */
    public T getKeyFrame(int playMode) {

        // The clock moves by the frame delta on every call, so two calls per frame play it twice
        // as fast.
        stateTime1 = stateTime1 + Gdx.graphics.getDeltaTime();
        frameNumber = (int) (stateTime1 / frameDuration);

        if (playMode != ANIMATION_NONLOOPING) {

            frameNumber = frameNumber % keyFrames.length;

        } else {

            frameNumber = Math.min(keyFrames.length - 1, frameNumber);

        }
        return keyFrames[frameNumber];
    }

    /**
     * 动画是否结束
     */
    public boolean isAnimationFinished() {


        // This uses only the internal clock, not times passed to the other overload.
        int frame = (int) (stateTime1 / frameDuration);

        if (frame > keyFrames.length - 1) {

            return true;

        } else {

            return false;

        }

    }


}
