/*
 * Supplies the int from TeamDetailsExtras.getLayoutId, boxed to Integer by get; the static
 * provideTeamId does the same work and needs no null check because the value is primitive.
 */
package com.galmerex.feature.teamDetails.activity;

import dagger.internal.Factory;

public final class TeamDetailsIdFactory implements Factory<Integer> {
  private final TeamDetailsExtras module;

  public TeamDetailsIdFactory(TeamDetailsExtras module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideTeamId(module);
  }

  public static TeamDetailsIdFactory create(TeamDetailsExtras module) {
    return new TeamDetailsIdFactory(module);
  }

  public static int provideTeamId(TeamDetailsExtras instance) {
    return instance.getLayoutId();
  }
}
