package com.vellezo.geometrydash.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.PatterManager;
import com.vellezo.geometrydash.Manager.interfaces.LevelMainCallback;
import com.vellezo.geometrydash.logic.GameWorld;

/**
 * Loads a pattern whenever the tracked body comes within 20 of levelCompleteDistance.
 */
public class LevelMain implements LevelMainCallback {
  public float levelCompleteDistance;
  public PatterManager pattern = null;

  /*
    initialize all the things required for manager classes
   */
  public LevelMain(World world, GameWorld gameWorld) {
    pattern = new PatterManager(world, gameWorld, this);
    init();
  }

  public void init() {
    levelCompleteDistance = 40f;
    pattern.init();
  }

  public void render(SpriteBatch camBatch) {
    pattern.render(camBatch);
  }

  @Override public void resetLevelDistace() {
    // NORMAL_STATE pushes the threshold 40 further, any other state 20.
    if (MainActor.state == MainActor.NORMAL_STATE)
      levelCompleteDistance += 40f;
    else
      levelCompleteDistance += 20f;
  }

  public void showShapeRenderer(ShapeRenderer shapeRenderer) {
    pattern.showShapeRenderer(shapeRenderer);
  }

  /*
    update the objects that are managed by Manager class
    and after some distance pattern should be loaded
   */
  public void update(float deltaTime) {
    pattern.update(deltaTime);
    // Example: with the threshold at 40, a body at x 20.1 loads a pattern at 40 and moves the
    // threshold to 55. At most one pattern is loaded per frame.
    if (MainActor.bodyToTrack.body.getPosition().x + 20f > levelCompleteDistance) {
      pattern.updatePattern(levelCompleteDistance);
      levelCompleteDistance += 15f;
    }
  }
}
