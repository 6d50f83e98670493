/*
 * Dagger factory for the match id String: each get() takes the current MatchDetailsActivity from
 * the provider and asks the held MatchDetailsHelper for the id through getMatchId(activity).
 */
package com.galmerex.feature.matchDetails.activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchDetailsStringFactory implements Factory<String> {
  private final MatchDetailsHelper helper;

  private final Provider<MatchDetailsActivity> activityProvider;

  public MatchDetailsStringFactory(MatchDetailsHelper helper,
      Provider<MatchDetailsActivity> activityProvider) {
    this.helper = helper;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return proxyProvideInstance(helper, activityProvider.get());
  }

  public static MatchDetailsStringFactory create(MatchDetailsHelper helper,
      Provider<MatchDetailsActivity> activityProvider) {
    return new MatchDetailsStringFactory(helper, activityProvider);
  }

  public static String proxyProvideInstance(MatchDetailsHelper instance,
      MatchDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.getMatchId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
