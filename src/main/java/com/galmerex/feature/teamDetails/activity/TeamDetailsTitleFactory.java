/*
 * Supplies a String by passing the current AppCompatActivity, fetched from its provider on each
 * get call, to TeamDetailsExtras.getTeamId.
 */
package com.galmerex.feature.teamDetails.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDetailsTitleFactory implements Factory<String> {
  private final TeamDetailsExtras module;

  private final Provider<AppCompatActivity> activityProvider;

  public TeamDetailsTitleFactory(TeamDetailsExtras module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideActivityTitle(module, activityProvider.get());
  }

  public static TeamDetailsTitleFactory create(TeamDetailsExtras module,
      Provider<AppCompatActivity> activityProvider) {
    return new TeamDetailsTitleFactory(module, activityProvider);
  }

  public static String provideActivityTitle(TeamDetailsExtras instance, AppCompatActivity activity) {
    // Unlike TeamDetailsNameFactory, which feeds the same kind of activity to getCompetitionId,
    // this path rejects null: a null from getTeamId raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getTeamId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
