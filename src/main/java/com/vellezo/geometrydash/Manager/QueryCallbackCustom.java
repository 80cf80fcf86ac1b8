package com.vellezo.geometrydash.Manager;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Generator;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;

public class QueryCallbackCustom implements QueryCallback {
  /**
   * Returning false ends the query after the first reported fixture. A PIGGY hit while in state 0
   * switches MainActor to state 6.
   */
  @Override public boolean reportFixture(Fixture fixture) {
    if (fixture.getBody().getUserData() instanceof CollisionInfo && MainActor.state == 0
        && ((CollisionInfo) fixture.getBody().getUserData()).getType() == Generator.GeneratorEnum.PIGGY) {
      MainActor.state = 6;
    }
    return false;
  }
}
