/*
 * Shows a short burst effect. Each position queued by add gets a non-looping puff frame, and an
 * emp ring grows around the point where the tracked body stood when the effect was triggered.
 * setCanShowPuffAninm turns the effect on, records that point and plays the emp sound. update
 * advances a clock and, once it passes 0.4 seconds, calls init, which switches the effect off,
 * rewinds the clock and empties the queued positions. render draws only while the effect is on.
 */
package com.vellezo.geometrydash.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.tools.Animation;

import java.util.ArrayList;

/*
 * PuffAnimation
 * manager class for attached Effect, currently use puff effect and empEffect in this class
 */
public class PuffAnimation {
  public static final float EMP_WIDTH = 13.75f;
  private static final float PUFF_ANIMATION_TIME = 0.4f;
  public static final float PUFF_HEIGHT = 3.875f;
  public static final float PUFF_WIDTH = 3.925f;
  /**
   * Filled with set, so the ring stays where it started even if the body moves.
   */
  private final Vector2 empPosition = new Vector2();
  private boolean showPuffAnimation;
  private float stateTime;
  private ArrayList<Vector2> positionList = new ArrayList<Vector2>();

  public PuffAnimation() {
    init();
  }

  private void init() {
    stateTime = 0;
    showPuffAnimation = false;
    positionList.clear();
  }

  public void add(Vector2 position) {
    // The caller's Vector2 is stored by reference, so later changes to it move the puff.
    positionList.add(position);
  }

  public void render(SpriteBatch camBatch) {
    if (showPuffAnimation) {
      for (int i = 0, length = positionList.size(); i < length; i++) {
        camBatch.draw(Assets.puffAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, stateTime), positionList.get(i).x - PUFF_WIDTH / 2f,
            positionList.get(i).y - PUFF_HEIGHT / 2f, PUFF_WIDTH, PUFF_HEIGHT);
      }

      // The scale is stateTime times 12, so over the 0.4 second run the ring grows from nothing to
      // about 4.8 times its 13.75 size, around its own centre.
      camBatch.draw(Assets.empAnim.getKeyFrame(Animation.ANIMATION_LOOPING), empPosition.x - EMP_WIDTH / 2f, empPosition.y - EMP_WIDTH / 2f, EMP_WIDTH / 2f, EMP_WIDTH / 2f,
          EMP_WIDTH, EMP_WIDTH, stateTime * 12f, stateTime * 12f, 0f);
    }
  }

  public void setCanShowPuffAninm(boolean canShowPuffAninm) {
    showPuffAnimation = true;
    empPosition.set(MainActor.bodyToTrack.body.getPosition());
    Sounds.playSound(Sounds.emp);
  }

  public void update(float deltaTime) {
    if (showPuffAnimation) {
      stateTime += deltaTime;

      // For example, at 60 updates per second, stateTime passes 0.4 on the 25th frame and the
      // effect is cleared.
      if (stateTime > PUFF_ANIMATION_TIME) {
        init();
      }
    }
  }
}
