/*
 * Dagger factory that derives a TeamEvents object from the ShareDetailsViewModel by calling
 * getActions on the ShareDetailsProvider module. get() takes the view model from its provider on
 * every call and delegates to provideTeamOverview.
 */
package com.galmerex.sharedetails.data;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsTeamOverviewFactory implements Factory<TeamEvents> {
  private final ShareDetailsProvider module;

  private final Provider<ShareDetailsViewModel> sourceProvider;

  public ShareDetailsTeamOverviewFactory(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TeamEvents get() {
    return provideTeamOverview(module, sourceProvider.get());
  }

  public static ShareDetailsTeamOverviewFactory create(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    return new ShareDetailsTeamOverviewFactory(module, sourceProvider);
  }

  public static TeamEvents provideTeamOverview(ShareDetailsProvider instance,
      ShareDetailsViewModel source) {
    // A null from getActions makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getActions(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
