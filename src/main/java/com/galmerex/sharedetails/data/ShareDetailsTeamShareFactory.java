/*
 * Dagger factory that derives a TeamDataAccessor from the ShareDetailsViewModel by calling
 * getListAccessor on the ShareDetailsProvider module. get() takes the view model from its provider
 * on every call and passes it to provideTeamShare.
 */
package com.galmerex.sharedetails.data;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamDataAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsTeamShareFactory implements Factory<TeamDataAccessor> {
  private final ShareDetailsProvider module;

  private final Provider<ShareDetailsViewModel> sourceProvider;

  public ShareDetailsTeamShareFactory(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TeamDataAccessor get() {
    return provideTeamShare(module, sourceProvider.get());
  }

  public static ShareDetailsTeamShareFactory create(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    return new ShareDetailsTeamShareFactory(module, sourceProvider);
  }

  public static TeamDataAccessor provideTeamShare(ShareDetailsProvider instance,
      ShareDetailsViewModel source) {
    // If getListAccessor returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getListAccessor(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
