/*
 * Dagger factory that derives a TeamFlow from the ShareDetailsViewModel by calling getSignals on
 * the ShareDetailsProvider module. get() fetches the view model on every call and delegates to the
 * static provideQuery.
 */
package com.galmerex.sharedetails.data;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsQueryFactory implements Factory<TeamFlow> {
  private final ShareDetailsProvider module;

  private final Provider<ShareDetailsViewModel> sourceProvider;

  public ShareDetailsQueryFactory(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TeamFlow get() {
    return provideQuery(module, sourceProvider.get());
  }

  public static ShareDetailsQueryFactory create(ShareDetailsProvider module,
      Provider<ShareDetailsViewModel> sourceProvider) {
    return new ShareDetailsQueryFactory(module, sourceProvider);
  }

  public static TeamFlow provideQuery(ShareDetailsProvider instance,
      ShareDetailsViewModel source) {
    // If getSignals returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSignals(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
