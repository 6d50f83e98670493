/*
 * Dagger factory that provides the match details content Fragment by asking the held
 * MatchDetailsHelper for it. The helper is stored directly rather than behind a Provider, so every
 * get() queries the same helper. A null fragment throws NullPointerException with the @Provides
 * message.
 */
package com.galmerex.feature.matchDetails.activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchDetailsFragmentFactory implements Factory<Fragment> {
  private final MatchDetailsHelper helper;

  public MatchDetailsFragmentFactory(MatchDetailsHelper helper) {
    this.helper = helper;
  }

  @Override
  public Fragment get() {
    return proxyProvideInstance(helper);
  }

  public static MatchDetailsFragmentFactory create(MatchDetailsHelper helper) {
    return new MatchDetailsFragmentFactory(helper);
  }

  public static Fragment proxyProvideInstance(MatchDetailsHelper instance) {
    return Preconditions.checkNotNull(instance.getContentFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
