/*
 * Dagger factory that obtains an ActionDetails by passing the limits ContentViewModel to
 * provideCallbackActionDetails on ContentViewModelProviders. ProvideLimitsServiceFactory also
 * yields ActionDetails, but from provideNavigation instead.
 */
package com.galmerex.di.limits.fragment.api;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Also yields an ActionDetails (the view model's callbacks); both go into the set of message emitters.
 */
public final class ProvideLimitsRetryServiceFactory implements dagger.internal.Factory<ActionDetails> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsRetryServiceFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public ActionDetails get() {
    // Every get() asks limitsProvider afresh; only the module field is reused across calls.
    return provideLimitsRetryService(module, limitsProvider.get());
  }

  public static ProvideLimitsRetryServiceFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsRetryServiceFactory(module, limitsProvider);
  }

  public static ActionDetails provideLimitsRetryService(ContentViewModelProviders module,
      ContentViewModel limits) {
    // Null from provideCallbackActionDetails surfaces as a NullPointerException with this message
    // rather than as a null ActionDetails.
    return Preconditions.checkNotNull(module.provideCallbackActionDetails(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
