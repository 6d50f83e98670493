/*
 * Supplies a TeamDetailsFragment from TeamDetailsExtras.getSharedInstance, which takes no
 * activity, so the module is the only input.
 */
package com.galmerex.feature.teamDetails.activity;

import com.galmerex.di.teamdetails.TeamDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailsProvideFactory implements Factory<TeamDetailsFragment> {
  private final TeamDetailsExtras module;

  public TeamDetailsProvideFactory(TeamDetailsExtras module) {
    this.module = module;
  }

  @Override
  public TeamDetailsFragment get() {
    return provideDetailsViewModel(module);
  }

  public static TeamDetailsProvideFactory create(TeamDetailsExtras module) {
    return new TeamDetailsProvideFactory(module);
  }

  public static TeamDetailsFragment provideDetailsViewModel(TeamDetailsExtras instance) {
    // A null from getSharedInstance raises a NullPointerException with this message at the moment
    // of injection.
    return Preconditions.checkNotNull(instance.getSharedInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
