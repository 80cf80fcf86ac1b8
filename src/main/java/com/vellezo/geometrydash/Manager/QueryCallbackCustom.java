package com.vellezo.geometrydash.Manager;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;

public class QueryCallbackCustom implements QueryCallback {
  /**
   * The query goes on past fixtures that are not the pig. A PIGGY hit while in NORMAL_STATE switches
   * MainActor to HIT_STATE and ends it.
   */
  @Override public boolean reportFixture(Fixture fixture) {
    if (fixture.getBody().getUserData() instanceof CollisionInfo && MainActor.state == MainActor.NORMAL_STATE
        && ((CollisionInfo) fixture.getBody().getUserData()).getType() == Generator.GeneratorEnum.PIGGY) {
      MainActor.state = MainActor.HIT_STATE;
      return false;
    }
    return true;
  }
}
