/*
 * Supplies a String by passing the current AppCompatActivity, fetched from its provider on each
 * get call, to TeamDetailsExtras.getCompetitionId.
 */
package com.galmerex.feature.teamDetails.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDetailsNameFactory implements Factory<String> {
  private final TeamDetailsExtras module;

  private final Provider<AppCompatActivity> activityProvider;

  public TeamDetailsNameFactory(TeamDetailsExtras module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideActivityName(module, activityProvider.get());
  }

  public static TeamDetailsNameFactory create(TeamDetailsExtras module,
      Provider<AppCompatActivity> activityProvider) {
    return new TeamDetailsNameFactory(module, activityProvider);
  }

  public static String provideActivityName(TeamDetailsExtras instance, AppCompatActivity activity) {
    // No null check is applied here, unlike TeamDetailsTitleFactory, so a null from
    // getCompetitionId reaches the consumer unchanged.
    return instance.getCompetitionId(activity);
  }
}
