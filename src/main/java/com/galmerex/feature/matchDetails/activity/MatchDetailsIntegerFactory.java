/*
 * Dagger factory for an Integer layout id read from the held MatchDetailsHelper.
 * proxyProvideInstance returns a primitive int, so it needs no null check; get() autoboxes the
 * value.
 */
package com.galmerex.feature.matchDetails.activity;

import dagger.internal.Factory;

public final class MatchDetailsIntegerFactory implements Factory<Integer> {
  private final MatchDetailsHelper helper;

  public MatchDetailsIntegerFactory(MatchDetailsHelper helper) {
    this.helper = helper;
  }

  @Override
  public Integer get() {
    return proxyProvideInstance(helper);
  }

  public static MatchDetailsIntegerFactory create(MatchDetailsHelper helper) {
    return new MatchDetailsIntegerFactory(helper);
  }

  public static int proxyProvideInstance(MatchDetailsHelper instance) {
    return instance.getLayoutId();
  }
}
