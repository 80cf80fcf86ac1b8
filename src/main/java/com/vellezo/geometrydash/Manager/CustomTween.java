/*
 * A full-screen transition plays after an attachment is picked up, and then the actor is switched
 * into the matching state. The first update starts a slide-in timeline. When its timer tween
 * reports IN_COMPLETE, onEvent starts the slide-out, and the slide-out's OUT_COMPLETE callback
 * runs onTweenOver. onTweenOver sets the game running, maps AttachementBox.type to a MainActor
 * state, clears isTransitioning and calls the pattern's onEmp. update must be called every frame,
 * because it both starts the sequence and advances the TweenManager that drives it.
 */
package com.vellezo.geometrydash.Manager;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Utils.SpriteAccessor;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.screen.GameScreen;
import com.vellezo.geometrydash.utilityObjects.AttachementBox;

public class CustomTween implements TweenCallback {
  private Sprite dummySprite;
  private Sprite lowerAnimation;
  private Sprite upperAnimation;
  private TweenManager tweenManager;
  private GameWorld gameWorld;
  /**
   * Makes sure update starts only one slide-in timeline until onTweenOver clears the flag again.
   */
  private boolean isTransitioning;

  public CustomTween(GameWorld gameWorld, TweenManager tweenManager) {
    this.gameWorld = gameWorld;
    this.tweenManager = tweenManager;
    isTransitioning = false;

    lowerAnimation = new Sprite(Assets.attachmentEffect);
    upperAnimation = new Sprite(Assets.attachmenteffectPig);
  }

  private void onTweenOver() {
    GameScreen.state = GameScreen.GAME_RUNNING;
    // Types 1 to 6 each select a state. Any other value leaves the actor's state as it is, but the
    // transition still finishes.
    switch (AttachementBox.type) {
      case 1:
        gameWorld.actor.changeStateTo(MainActor.BIKE_STATE);
        break;
      case 2:
        gameWorld.actor.changeStateTo(MainActor.GRAVITY_APE);
        break;
      case 3:
        gameWorld.actor.changeStateTo(MainActor.METAL_BIRD);
        break;
      case 4:
        gameWorld.actor.changeStateTo(MainActor.WOODEN_HORSE);
        break;
      case 5:
        gameWorld.actor.changeStateTo(MainActor.ROCKET);
        break;
      case 6:
        gameWorld.actor.changeStateTo(MainActor.SUPER_PIG_STATE);
        break;
      default:
        break;
    }
    isTransitioning = false;
    gameWorld.level.pattern.onEmp();
  }

  private void tweenTransitionIn() {
    // Tween.set first places the banners off-screen: the upper one at (-800, 328) and the lower
    // one at (800, 0). They then slide to x 0 in parallel, taking 0.2 and 0.6 seconds.
    Timeline.createSequence().push(Tween.set(upperAnimation, SpriteAccessor.POS_XY).target(-800f, 328f))
        .push(Tween.set(lowerAnimation, SpriteAccessor.POS_XY).target(800f, 0f))
        .beginParallel()
        .push(
            Tween.to(upperAnimation, SpriteAccessor.POS_XY, 0.2f)
                .target(0, 328f)
        )
        .push(
            Tween.to(lowerAnimation, SpriteAccessor.POS_XY, 0.6f)
                .target(0, 0f)

        )
        // timer without a target, signals the end of the slide-in
        .push(Tween.to(dummySprite, SpriteAccessor.POS_XY, 1f).target(0, 0)
            .setUserData("IN_COMPLETE").setCallback(this)
        )
        .end()
        .start(tweenManager);
  }

  private void tweenTransitionOut() {
    // targetRelative(0, 0) leaves the banners where the slide-in left them. The lower banner's 0.8
    // second exit outlasts the upper banner's 0.6, so its callback fires only after both have
    // left.
    Timeline.createSequence().push(Tween.set(upperAnimation, SpriteAccessor.POS_XY).targetRelative(0, 0f))
        .push(Tween.set(lowerAnimation, SpriteAccessor.POS_XY).targetRelative(0, 0f))
        .beginParallel()
        .push(
            Tween.to(upperAnimation, SpriteAccessor.POS_XY, 0.6f)
                .target(-800f, 328f)
        )
        .push(
            Tween.to(lowerAnimation, SpriteAccessor.POS_XY, 0.8f)
                .target(800f, 0f)
                .setUserData("OUT_COMPLETE")
                .setCallback(this)
        )
        .end()
        .start(tweenManager);
  }

  @Override public void onEvent(int type, BaseTween<?> source) {
    // Only the two tagged tweens have this object as their callback, and the event type is not
    // checked.
    if (source.getUserData().equals("IN_COMPLETE")) {
      tweenTransitionOut();
    } else if (source.getUserData().equals("OUT_COMPLETE")) {
      onTweenOver();
    }
  }

  public void render(SpriteBatch camBatch) {
    // A 14 by 5 grid with 60 by 100 spacing dims an area 840 wide and 500 high behind the banners.
    for (int i = 0; i < 14; ++i) {
      for (int j = 0; j < 5; ++j) {
        camBatch.draw(Assets.transparentBlack, i * 60, j * 100);
      }
    }

    upperAnimation.draw(camBatch);
    lowerAnimation.draw(camBatch);

    // The lower banner moves from 800 to 0 and back, so its x is below 10 only near the end of the
    // slide-in and the start of the slide-out. The image arrays are indexed from 0, so type 1 uses
    // index 0.
    if (lowerAnimation.getX() < 10) {
      camBatch.draw(Assets.transitionScreen[AttachementBox.type - 1], 10, 0);
      camBatch.draw(Assets.transitionText[AttachementBox.type - 1], 400, 40);
    }
  }

  public void update(float deltaTime) {
    if (!isTransitioning) {
      isTransitioning = true;
      tweenTransitionIn();
    }
    tweenManager.update(deltaTime);
  }
}
